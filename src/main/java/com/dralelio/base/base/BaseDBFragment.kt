package com.dralelio.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view is the binding named by its type argument. Once the view exists the hooks
 * run in the order initView, initViewListener, initData, initObserver.
 */
abstract class BaseDBFragment<T : ViewBinding> : Fragment() {

    lateinit var mBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding class must keep a static inflate(LayoutInflater, ViewGroup, boolean). The
        // false argument leaves attaching the root to the fragment manager.
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClassOf(javaClass, BaseDBFragment::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as T
        return mBinding.root
    }

    /**
     * This runs after onCreateView has returned, so mBinding is set for every hook.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initViewListener()
        initData()
        initObserver()
    }

    abstract fun initView(view: View)

    abstract fun initViewListener()

    abstract fun initData()

    abstract fun initObserver()

    abstract fun onSwitchTab()
}
