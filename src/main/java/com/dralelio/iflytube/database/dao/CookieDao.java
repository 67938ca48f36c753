/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.dralelio.iflytube.database.dao;

public interface CookieDao {
}
