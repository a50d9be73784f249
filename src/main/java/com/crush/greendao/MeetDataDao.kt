/*
 * Maps MeetData to the MEET_DATA table on top of EntityDao: Properties names the columns for query
 * builders, values lists the four text fields for binding, and readEntity reads them back by
 * cursor position. Properties, values, readEntity and createTable go by column position alone, so
 * all four must keep title, cover, address, time in the same order.
 */
package com.crush.greendao

import android.database.Cursor
import com.ixvovex.model.data.MeetData
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "MEET_DATA". */
class MeetDataDao(config: DaoConfig, session: DaoSession) : EntityDao<MeetData>(config, session) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
        @JvmField val Title = Property(1, String::class.java, "title", false, "TITLE")
        @JvmField val Cover = Property(2, String::class.java, "cover", false, "COVER")
        @JvmField val Address = Property(3, String::class.java, "address", false, "ADDRESS")
        @JvmField val Time = Property(4, String::class.java, "time", false, "TIME")
    }

    override fun newEntity() = MeetData()

    override fun getKey(entity: MeetData) = entity.id

    override fun setKey(entity: MeetData, key: Long?) {
        entity.id = key
    }

    /**
     * EntityDao binds these to statement positions 2 to 5, after the key at 1, so title goes to 2
     * and time goes to 5.
     */
    override fun values(entity: MeetData) = listOf(entity.title, entity.cover, entity.address, entity.time)

    override fun readEntity(cursor: Cursor, entity: MeetData, offset: Int) {
        entity.id = readKey(cursor, offset)
        entity.title = cursor.getString(offset + 1)
        entity.cover = cursor.getString(offset + 2)
        entity.address = cursor.getString(offset + 3)
        entity.time = cursor.getString(offset + 4)
    }

    companion object {
        const val TABLENAME = "MEET_DATA"

        fun createTable(db: Database, ifNotExists: Boolean) = createTable(db, ifNotExists, TABLENAME,
            "\"TITLE\" TEXT", "\"COVER\" TEXT", "\"ADDRESS\" TEXT", "\"TIME\" TEXT")
    }
}
