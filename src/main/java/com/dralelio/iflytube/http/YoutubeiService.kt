package com.dralelio.iflytube.http

/** YouTube's InnerTube API; its requests are made by the YouTube data view model itself. */
interface YoutubeiService
