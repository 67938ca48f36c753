package com.dralelio.iflytube

import android.content.Context

/** The ad banners' context. */
class AdManager(val context: Context)
