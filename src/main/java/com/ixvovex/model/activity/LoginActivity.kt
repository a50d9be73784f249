/*
 * Checks that account and password are not blank, then marks the user as logged in through
 * ARouterUtil and closes; the password is never stored or compared. initView and initData do
 * nothing, so each view is looked up inside setListener when it is needed.
 */
package com.ixvovex.model.activity

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.model.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.util.ARouterUtil

/**
 * Login on the device alone (no account server): any filled-in account and password logs in.
 */
class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView() {
    }

    override fun initData() {
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
        findViewById<Button>(R.id.btnLogin).setOnClickListener {
            val account = findViewById<EditText>(R.id.edtAccount).text.toString()
            // trim makes whitespace-only input count as empty, yet the untrimmed account text is
            // what gets saved.
            if (TextUtils.isEmpty(account.trim())) {
                AppToastMgr.shortToast(this, "请输入账号~")
                return@setOnClickListener
            }
            val password = findViewById<EditText>(R.id.edtPassword).text.toString()
            if (TextUtils.isEmpty(password.trim())) {
                AppToastMgr.shortToast(this, "请输入密码~")
                return@setOnClickListener
            }
            ARouterUtil.login(this, account)
            finish()
        }
    }
}
