/*
 * Maps NewData to the NEW_DATA table for EntityDao, which does the binding and key handling; this
 * class supplies the column list, the values in column order and the cursor reads. The seed's news
 * list is inserted through it, and the order title, desc, cover, time must match across
 * Properties, values, readEntity and createTable.
 */
package com.crush.greendao

import android.database.Cursor
import com.ixvovex.model.data.NewData
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "NEW_DATA". */
class NewDataDao(config: DaoConfig, session: DaoSession) : EntityDao<NewData>(config, session) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
        @JvmField val Title = Property(1, String::class.java, "title", false, "TITLE")
        @JvmField val Desc = Property(2, String::class.java, "desc", false, "DESC")
        @JvmField val Cover = Property(3, String::class.java, "cover", false, "COVER")
        @JvmField val Time = Property(4, String::class.java, "time", false, "TIME")
    }

    override fun newEntity() = NewData()

    override fun getKey(entity: NewData) = entity.id

    override fun setKey(entity: NewData, key: Long?) {
        entity.id = key
    }

    override fun values(entity: NewData) = listOf(entity.title, entity.desc, entity.cover, entity.time)

    /**
     * offset is the cursor column of this row's _id; at offset 0, desc comes from column 2, the
     * ordinal of Properties.Desc.
     */
    override fun readEntity(cursor: Cursor, entity: NewData, offset: Int) {
        entity.id = readKey(cursor, offset)
        entity.title = cursor.getString(offset + 1)
        entity.desc = cursor.getString(offset + 2)
        entity.cover = cursor.getString(offset + 3)
        entity.time = cursor.getString(offset + 4)
    }

    companion object {
        const val TABLENAME = "NEW_DATA"

        fun createTable(db: Database, ifNotExists: Boolean) = createTable(db, ifNotExists, TABLENAME,
            "\"TITLE\" TEXT", "\"DESC\" TEXT", "\"COVER\" TEXT", "\"TIME\" TEXT")
    }
}
