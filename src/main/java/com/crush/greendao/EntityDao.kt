package com.crush.greendao

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.database.StandardDatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig

/**
 * The part that the generated DAOs of this schema share: a Long "_id" key in column 0, then the
 * entity's String and Int columns in the order of its Properties.
 */
abstract class EntityDao<T>(config: DaoConfig, session: AbstractDaoSession) : AbstractDao<T, Long>(config, session) {

    abstract fun newEntity(): T

    abstract fun setKey(entity: T, key: Long?)

    /** The values of the columns after "_id", in column order. */
    abstract fun values(entity: T): List<Any>

    override fun bindValues(stmt: DatabaseStatement, entity: T) {
        stmt.clearBindings()
        getKey(entity)?.let { stmt.bindLong(1, it) }
        values(entity).forEachIndexed { i, value ->
            if (value is Int) stmt.bindLong(i + 2, value.toLong()) else stmt.bindString(i + 2, value.toString())
        }
    }

    override fun bindValues(stmt: SQLiteStatement, entity: T) = bindValues(StandardDatabaseStatement(stmt), entity)

    override fun readKey(cursor: Cursor, offset: Int): Long? = if (cursor.isNull(offset)) null else cursor.getLong(offset)

    override fun readEntity(cursor: Cursor, offset: Int): T = newEntity().also { readEntity(cursor, it, offset) }

    override fun updateKeyAfterInsert(entity: T, rowId: Long): Long = rowId.also { setKey(entity, it) }

    override fun hasKey(entity: T) = getKey(entity) != null

    override fun isEntityUpdateable() = true

    companion object {
        /** Creates a table of an "_id" key and the given columns ("NAME TYPE"). */
        fun createTable(db: Database, ifNotExists: Boolean, table: String, vararg columns: String) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            db.execSQL("CREATE TABLE $constraint\"$table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT" +
                columns.joinToString("") { ",$it" } + ");")
        }
    }
}
