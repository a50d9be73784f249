/*
 * Builds one DAO per entity for a session and registers each under its entity class with the base
 * session. config clones the master's shared DaoConfig for a DAO class and gives the clone an
 * identity scope of this session's type. register then records the pair and returns the DAO for
 * the public field.
 */
package com.crush.greendao

import com.ixvovex.model.data.MeetData
import com.ixvovex.model.data.NewData
import com.ixvovex.model.data.RecordData
import com.ixvovex.model.data.StoryData
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

class DaoSession(
    db: Database,
    private val type: IdentityScopeType,
    private val daoConfigMap: Map<Class<out AbstractDao<*, *>>, DaoConfig>
) : AbstractDaoSession(db) {

    val newDataDao = register(NewData::class.java, NewDataDao(config(NewDataDao::class.java), this))
    val storyDataDao = register(StoryData::class.java, StoryDataDao(config(StoryDataDao::class.java), this))
    val meetDataDao = register(MeetData::class.java, MeetDataDao(config(MeetDataDao::class.java), this))
    val recordDataDao = register(RecordData::class.java, RecordDataDao(config(RecordDataDao::class.java), this))

    /**
     * getValue throws if DaoMaster never registered the DAO class.
     */
    private fun config(daoClass: Class<out AbstractDao<*, *>>) =
        daoConfigMap.getValue(daoClass).clone().apply { initIdentityScope(type) }

    private fun <T, D : AbstractDao<T, *>> register(entityClass: Class<T>, dao: D): D = dao.also { registerDao(entityClass, it) }
}
