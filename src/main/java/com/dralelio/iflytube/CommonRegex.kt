package com.dralelio.iflytube

/** Patterns of YouTube links. */
object CommonRegex {
    /** A link to one video: watch, short link, Shorts, embed or live. */
    val singleYoutubeList = listOf(
        "(?:youtube\\.com|youtube-nocookie\\.com)/watch\\?(?:.*&)?v=[\\w-]{11}",
        "youtu\\.be/[\\w-]{11}",
        "youtube\\.com/(?:shorts|embed|live|v)/[\\w-]{11}"
    )

    /** Any link on a YouTube host. */
    const val YOUTUBE_ALL_REGEX = "^(?:https?://)?(?:[\\w-]+\\.)?(?:youtube\\.com|youtube-nocookie\\.com|youtu\\.be)/.*"
}
