package com.dralelio.iflytube.database.models

import java.io.Serializable

/**
 * The backend's answer to a version check: status "200" with the version on offer, "201" when
 * the app is current. [updateInfo] maps a language tag ("en", "zh-TW", …) to the release notes.
 */
data class UpdateAppBean(
    val status: String,
    val targetVersion: String,
    val mustUpdate: Boolean,
    val apkUrl: String?,
    val updateInfo: Map<String, String>?,
) : Serializable
