/*
 * Maps StoryData to the STORY_DATA table for EntityDao. Properties gives the columns for query
 * builders, values feeds title, cover, time and content to insert and update statements, and
 * readEntity fills a new StoryData from a cursor row. Time comes before content here, and
 * Properties, values, readEntity and createTable must all keep that order.
 */
package com.crush.greendao

import android.database.Cursor
import com.ixvovex.model.data.StoryData
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.internal.DaoConfig

/** DAO for table "STORY_DATA". */
class StoryDataDao(config: DaoConfig, session: DaoSession) : EntityDao<StoryData>(config, session) {

    object Properties {
        @JvmField val Id = Property(0, Long::class.java, "id", true, "_id")
        @JvmField val Title = Property(1, String::class.java, "title", false, "TITLE")
        @JvmField val Cover = Property(2, String::class.java, "cover", false, "COVER")
        @JvmField val Time = Property(3, String::class.java, "time", false, "TIME")
        @JvmField val Content = Property(4, String::class.java, "content", false, "CONTENT")
    }

    override fun newEntity() = StoryData()

    override fun getKey(entity: StoryData) = entity.id

    override fun setKey(entity: StoryData, key: Long?) {
        entity.id = key
    }

    /**
     * These bind at positions 2 to 5, with content last.
     */
    override fun values(entity: StoryData) = listOf(entity.title, entity.cover, entity.time, entity.content)

    /**
     * At offset 0, content is read from column 4, the ordinal of Properties.Content.
     */
    override fun readEntity(cursor: Cursor, entity: StoryData, offset: Int) {
        entity.id = readKey(cursor, offset)
        entity.title = cursor.getString(offset + 1)
        entity.cover = cursor.getString(offset + 2)
        entity.time = cursor.getString(offset + 3)
        entity.content = cursor.getString(offset + 4)
    }

    companion object {
        const val TABLENAME = "STORY_DATA"

        fun createTable(db: Database, ifNotExists: Boolean) = createTable(db, ifNotExists, TABLENAME,
            "\"TITLE\" TEXT", "\"COVER\" TEXT", "\"TIME\" TEXT", "\"CONTENT\" TEXT")
    }
}
