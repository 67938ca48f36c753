package okhttp3.internal

import androidx.fragment.app.Fragment
import com.dralelio.iflytube.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The app's tab titles; classId 24: the home page's tabs (search, YouTube, music) of [receiver]. */
class _UtilJvmLambda1(private val receiver: Any, private val classId: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (classId) {
            24 -> tab.text = (receiver as Fragment).getString(
                listOf(R.string.home_tab_search, R.string.home_tab_youtube, R.string.home_tab_music)[position]
            )
        }
    }
}
