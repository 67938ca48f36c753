package com.dralelio.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is the binding named by its type argument. The hooks run inside
 * onCreate in the order initView, initViewListener, initData, initObserver; when initView
 * finishes the activity, the others are skipped.
 */
abstract class BaseDBActivity<T : ViewBinding> : AppCompatActivity(), IMainActivity {

    /**
     * This is set in onCreate before any hook runs; reading it earlier throws.
     */
    lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class comes from the subclass's type argument, and it must keep a static
        // inflate(LayoutInflater) for this reflective call.
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClassOf(javaClass, BaseDBActivity::class.java)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as T
        setContentView(mBinding.root)
        initView(mBinding.root)
        if (isFinishing) return
        initViewListener()
        initData()
        initObserver()
    }

    abstract fun initView(root: View)

    abstract fun initViewListener()

    abstract fun initData()

    abstract fun initObserver()

    /**
     * The bottom bar calls do nothing unless a subclass overrides them.
     */
    override fun hideBottomNavigation() {}

    override fun showBottomNavigation() {}

    override fun enableBottomNavigation() {}

    override fun disableBottomNavigation() {}
}
