package com.ixvovex.model.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the content from getLayoutId(), then runs initView, initData, setListener, initLiveDataBus
 * and initOperate in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData()
        setListener()
        initLiveDataBus()
        initOperate()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun setListener() {
    }

    open fun initLiveDataBus() {
    }

    open fun initOperate() {
    }
}
