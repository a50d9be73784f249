/*
 * Holds the one DaoSession the app shares; App.onCreate calls init, and reading greenDaoSession
 * before that throws, since it is lateinit. init opens the database, reads seed.json with Gson,
 * and fills only those of the news, story and meet tables that have no rows, so a later start
 * leaves their rows alone. RECORD_DATA gets no seed.
 */
package com.ixvovex.model.manager

import android.content.Context
import com.crush.greendao.DaoMaster
import com.crush.greendao.DaoSession
import com.google.gson.Gson
import com.ixvovex.model.data.MeetData
import com.ixvovex.model.data.NewData
import com.ixvovex.model.data.StoryData

object ThirdLibManager {

    /**
     * The renamed getter avoids a JVM signature clash with getGreenDaoSession below.
     */
    @get:JvmName("greenDaoSession")
    lateinit var greenDaoSession: DaoSession
        private set

    fun getGreenDaoSession(): DaoSession = greenDaoSession

    /**
     * Opens the app's database and fills each empty table from the shipped seed.json.
     */
    fun init(context: Context) {
        greenDaoSession = DaoMaster(DaoMaster.DevOpenHelper(context, "ixvovex.db").writableDb).newSession()
        val seed = context.assets.open("seed.json").reader().use { Gson().fromJson(it, Seed::class.java) }
        greenDaoSession.newDataDao.run { if (count() == 0L) insertInTx(seed.news) }
        greenDaoSession.storyDataDao.run { if (count() == 0L) insertInTx(seed.stories) }
        greenDaoSession.meetDataDao.run { if (count() == 0L) insertInTx(seed.meetings) }
    }

    private class Seed(val news: List<NewData>, val stories: List<StoryData>, val meetings: List<MeetData>)
}
