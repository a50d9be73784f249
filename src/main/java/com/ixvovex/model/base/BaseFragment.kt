/*
 * Gives every fragment one setup order that starts only after its view exists, so subclasses can
 * use requireView in initView and initData. Unlike BaseActivity, there is no setListener step.
 */
package com.ixvovex.model.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates getLayoutId(), then runs initView, initData, initLiveDataBus and initOperate in that
 * order once the view exists.
 */
abstract class BaseFragment : Fragment() {

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initLiveDataBus()
        initOperate()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun initLiveDataBus() {
    }

    open fun initOperate() {
    }
}
