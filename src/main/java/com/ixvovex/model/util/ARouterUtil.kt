package com.ixvovex.model.util

import android.content.Context
import android.content.Intent
import com.ixvovex.model.activity.LoginActivity

/** The login state, kept on the device, and the way to the login screen. */
object ARouterUtil {
    /** The application's context, set when the app starts. */
    lateinit var context: Context

    fun isLogin(context: Context): Boolean =
        context.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("isLogin", false)

    fun login(context: Context, account: String) {
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
            .putBoolean("isLogin", true).putString("account", account).apply()
    }

    fun toLoginActivity() {
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
