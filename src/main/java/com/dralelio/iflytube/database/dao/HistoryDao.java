/*
 * Declares the storage operations for history entries: reading them back, finding one by download
 * type or by path, and adding, changing or removing them.
 */
package com.dralelio.iflytube.database.dao;

import com.dralelio.iflytube.database.models.HistoryItem;
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel;

import java.util.List;

/**
 * Finished downloads and conversions.
 */
public interface HistoryDao {
    List<HistoryItem> getAll();

    HistoryItem getFirstByType(DownloadViewModel.Type type);

    boolean getPathHistory(String path);

    long insert(HistoryItem item);

    void updateItem(HistoryItem item);

    /**
     * Removes an entry by its numeric id rather than by the item object.
     */
    void delete(long id);
}
