package com.dralelio.iflytube.manager

import com.dralelio.iflytube.database.models.ResultItem

/** The videos played in this session, in order, for the previous and next buttons of the players. */
object VideoHistoryManager {
    /**
     * Kept in memory only, so it starts empty each time the process starts and is shared by every
     * screen.
     */
    var historyList: MutableList<ResultItem> = mutableListOf()
}
