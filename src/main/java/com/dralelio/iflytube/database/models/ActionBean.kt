/*
 * Serializable pairing of an action type, such as TYPE_REMOVE, with a Long id.
 */
package com.dralelio.iflytube.database.models

import java.io.Serializable

data class ActionBean(
    val actionType: Int,
    val actionId: Long
): Serializable {
    companion object {
        const val TYPE_REMOVE = 1
        const val TYPE_RE_DOWNLOAD = 2
    }
}
