/*
 * Shows a fixed screen from its layout. The only behavior is the title bar back button, which
 * closes it.
 */
package com.ixvovex.best.activity

import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity

import kotlinx.android.synthetic.main.new1_detail.*

class New1Activity : BaseActivity() {
    override fun initView() {
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.new1_detail
    }
}
