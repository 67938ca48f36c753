package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The browser's cookies; the cookie table declares no operations yet. */
class CookieViewModel(application: Application) : AndroidViewModel(application)
