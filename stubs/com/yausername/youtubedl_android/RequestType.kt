// Stand-in for the kind of run youtubedl-android's customised build reports.
package com.yausername.youtubedl_android

enum class RequestType {
    Download
}
