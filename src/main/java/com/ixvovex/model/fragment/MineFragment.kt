package com.ixvovex.model.fragment

import android.content.Intent
import android.widget.TextView
import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.base.PrivacyWebActivity
import com.ixvovex.model.util.ARouterUtil

class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.mine_fragment

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvLogin).setOnClickListener { ARouterUtil.toLoginActivity() }
        // PrivacyWebActivity swaps a url ending privacy_policy.html for its own privacy page.
        requireView().findViewById<TextView>(R.id.tvPrivacy).setOnClickListener { toWeb("privacy_policy.html") }
        requireView().findViewById<TextView>(R.id.tvAgreement).setOnClickListener { toWeb("file:///android_asset/agreement.html") }
    }

    override fun initData() {
    }

    // The login state is shown again each time the tab comes back, e.g. after the login screen.
    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextView>(R.id.tvLogin).text =
            if (ARouterUtil.isLogin(requireContext())) "已登录" else "未登录，点击登录"
    }

    private fun toWeb(url: String) {
        startActivity(Intent(requireContext(), PrivacyWebActivity::class.java).putExtra("url", url))
    }
}
