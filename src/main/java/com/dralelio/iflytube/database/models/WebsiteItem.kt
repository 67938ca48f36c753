package com.dralelio.iflytube.database.models

/** A bookmark on the home page; [image] is the icon's address, [imageBlob] the icon itself. */
data class WebsiteItem(
    var id: Long,
    var url: String,
    var title: String,
    var image: String,
    var imageBlob: ByteArray?,
)
