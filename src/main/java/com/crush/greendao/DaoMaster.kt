/*
 * Registers the four DAO classes with the base class, which builds one config per class, and every
 * session is made from those configs. DevOpenHelper creates all four tables through
 * createAllTables when a new database file is made, so its database has to be opened before
 * DaoMaster wraps it.
 */
package com.crush.greendao

import android.content.Context
import org.greenrobot.greendao.AbstractDaoMaster
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType

/** Master of DAO (schema version 1): knows all DAOs. */
class DaoMaster(db: Database) : AbstractDaoMaster(db, SCHEMA_VERSION) {

    init {
        registerDaoClass(NewDataDao::class.java)
        registerDaoClass(StoryDataDao::class.java)
        registerDaoClass(MeetDataDao::class.java)
        registerDaoClass(RecordDataDao::class.java)
    }

    override fun newSession() = DaoSession(db, IdentityScopeType.Session, daoConfigMap)

    override fun newSession(type: IdentityScopeType) = DaoSession(db, type, daoConfigMap)

    /** Creates all tables on the database's first open. */
    class DevOpenHelper(context: Context, name: String) : DatabaseOpenHelper(context, name, SCHEMA_VERSION) {
        // ifNotExists can be false because onCreate runs only for a database that has just been
        // created and has no tables yet.
        override fun onCreate(db: Database) = createAllTables(db, false)
    }

    companion object {
        const val SCHEMA_VERSION = 1

        fun createAllTables(db: Database, ifNotExists: Boolean) {
            NewDataDao.createTable(db, ifNotExists)
            StoryDataDao.createTable(db, ifNotExists)
            MeetDataDao.createTable(db, ifNotExists)
            RecordDataDao.createTable(db, ifNotExists)
        }
    }
}
