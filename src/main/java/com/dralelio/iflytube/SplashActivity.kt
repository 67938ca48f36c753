/*
 * Shows the splash screen for one second, then opens RealMainActivity with "index" set to 0 and
 * closes itself.
 */
package com.dralelio.iflytube

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseDBActivity<ActivitySplashBinding>() {

    override fun initData() {
    }

    override fun initView(root: View) {
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // no navigation then happens.
        lifecycleScope.launch {
            delay(1000);
            startActivity(Intent(this@SplashActivity,RealMainActivity::class.java)
                .apply {
                putExtra("index",0)
            })
            // Finishing keeps the splash out of the back stack.
            finish()
        }
    }

    override fun initViewListener() {

    }

    override fun initObserver() {
    }
}
