package com.dralelio.iflytube.database.dao;

/**
 * Declares no operations, so nothing reads or writes history through this type.
 */
public interface HistoryDao {

}
