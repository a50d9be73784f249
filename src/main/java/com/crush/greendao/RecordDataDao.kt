/*
 * Maps RecordData to RECORD_DATA: six text columns and an integer TYPE after the _id key. Because
 * values ends with the Int type, EntityDao binds that one with bindLong and the rest with
 * bindString, and readEntity reads it back with getInt. RecordActivity lists one type at a time by
 * filtering on Properties.Type and sorting on Properties.Id.
 */
package com.crush.greendao

import android.database.Cursor
import com.ixvovex.model.data.RecordData
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "RECORD_DATA". */
class RecordDataDao(config: DaoConfig, session: DaoSession) : EntityDao<RecordData>(config, session) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
        @JvmField val Name = Property(1, String::class.java, "name", false, "NAME")
        @JvmField val Name2 = Property(2, String::class.java, "name2", false, "NAME2")
        @JvmField val Money = Property(3, String::class.java, "money", false, "MONEY")
        @JvmField val Use = Property(4, String::class.java, "use", false, "USE")
        @JvmField val Time2 = Property(5, String::class.java, "time2", false, "TIME2")
        @JvmField val Remark = Property(6, String::class.java, "remark", false, "REMARK")
        /**
         * Type is the only Int column in this schema, and its ordinal 7 is the offset readEntity
         * adds for it.
         */
        @JvmField val Type = Property(7, Int::class.java, "type", false, "TYPE")
    }

    override fun newEntity() = RecordData()

    override fun getKey(entity: RecordData) = entity.id

    override fun setKey(entity: RecordData, key: Long?) {
        entity.id = key
    }

    /**
     * Seven values bind to positions 2 to 8; a record of type 2 has its remark at position 7 and
     * the long 2 bound at position 8.
     */
    override fun values(entity: RecordData) = listOf(entity.name, entity.name2, entity.money, entity.use, entity.time2, entity.remark, entity.type)

    override fun readEntity(cursor: Cursor, entity: RecordData, offset: Int) {
        entity.id = readKey(cursor, offset)
        entity.name = cursor.getString(offset + 1)
        entity.name2 = cursor.getString(offset + 2)
        entity.money = cursor.getString(offset + 3)
        entity.use = cursor.getString(offset + 4)
        entity.time2 = cursor.getString(offset + 5)
        entity.remark = cursor.getString(offset + 6)
        entity.type = cursor.getInt(offset + 7)
    }

    companion object {
        const val TABLENAME = "RECORD_DATA"

        fun createTable(db: Database, ifNotExists: Boolean) = createTable(db, ifNotExists, TABLENAME,
            "\"NAME\" TEXT", "\"NAME2\" TEXT", "\"MONEY\" TEXT", "\"USE\" TEXT", "\"TIME2\" TEXT", "\"REMARK\" TEXT", "\"TYPE\" INTEGER")
    }
}
