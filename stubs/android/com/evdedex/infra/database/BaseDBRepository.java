// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database;

/** A store over one table of the SDK's database. */
public abstract class BaseDBRepository {
    private final DBUtilities db;

    protected BaseDBRepository(String table) {
        db = new DBUtilities(table);
    }

    protected DBUtilities getDB() {
        return db;
    }
}
