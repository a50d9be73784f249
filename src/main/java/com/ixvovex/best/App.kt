/*
 * At process start, opens and seeds the database, sets up ARouter, and gives ARouterUtil the
 * context it later starts the login screen from.
 */
package com.ixvovex.best

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ARouterUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ThirdLibManager.init(this)
        ARouter.init(this)
        ARouterUtil.context = this
    }
}
