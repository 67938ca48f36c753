package com.dralelio.iflytube.ui.trimmer.util

/** How the trimmer is set up; handed to it as JSON. */
class TrimVideoOptions {
    /**
     * These defaults stay when the JSON omits a field or no JSON is given.
     */
    var trimType: TrimType = TrimType.DEFAULT
    var hideSeekBar: Boolean = false
    var title: String = ""
}
