/*
 * Forwards each account operation to the AccountDao it is given. It keeps no state beyond that
 * DAO.
 */
package com.dralelio.iflytube.database.repository;

import com.dralelio.iflytube.database.dao.AccountDao;
import com.dralelio.iflytube.database.models.AccountItem;

/** The signed-in account; Java, so that Kotlin reads both {@code account} and {@code getAccount()}. */
public class AccountRepository {
    private final AccountDao dao;

    public AccountRepository(AccountDao dao) {
        this.dao = dao;
    }

    public AccountItem getAccount() {
        return dao.getAccount();
    }

    public void insert(AccountItem item) {
        // A null item is dropped here and never reaches the DAO.
        if (item != null) {
            dao.insert(item);
        }
    }

    public void update(AccountItem item) {
        dao.update(item);
    }

    /**
     * The fields are passed on unchanged; the DAO decides which rows change.
     */
    public void updateSubscriptStatus(String username, String nextBillingDate, String planName, boolean pro, String updateTime) {
        dao.updateSubscriptStatus(username, nextBillingDate, planName, pro, updateTime);
    }

    /** Removes the stored account of this user. */
    public void emptyUser(String username) {
        dao.deleteByUsername(username);
    }

    /**
     * emptyAllUser and deleteAll both end in the same dao.deleteAll call.
     */
    public void emptyAllUser() {
        dao.deleteAll();
    }

    public void deleteAll() {
        dao.deleteAll();
    }
}
