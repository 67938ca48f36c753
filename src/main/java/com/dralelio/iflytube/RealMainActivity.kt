/*
 * Hosts the app's four main pages in a ViewPager and uses a horizontal RecyclerView bar as bottom
 * navigation, keeping the pager's page and the bar's highlight in step. On creation it gets its
 * view models, clears stored results, marks unfinished downloads as failed, asks for missing media
 * and notification permissions, and routes the intent to a page or to the browser with a URL. Each
 * permission answer restarts the activity with a flag, and config fetching and update checks start
 * only in a pass with nothing to request. When the window gains focus, a newly copied web URL is
 * offered in a download dialog.
 */
package com.dralelio.iflytube

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteFullException
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.base.widget.FragmentPagerAdapter
import com.blankj.utilcode.util.AppUtils.getAppVersionName
import com.dralelio.iflytube.database.models.DownloadItem
import com.dralelio.iflytube.database.viewmodel.BrowserHistoryViewModel
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.CookieViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.database.viewmodel.ResultViewModel
import com.dralelio.iflytube.databinding.ActivityRealMainBinding
import com.dralelio.iflytube.ui.browser.BrowserFragment
import com.dralelio.iflytube.ui.dialog.ClipboardDownloadDialog
import com.dralelio.iflytube.ui.downloads.DownloadQueueMainFragment
import com.dralelio.iflytube.ui.home.HomeWrapperFragment
import com.dralelio.iflytube.ui.more.MoreSettingFragment
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.ThemeUtil
import com.dralelio.iflytube.widget.MenuItem
import com.dralelio.iflytube.widget.NavigationAdapter
import java.io.File
import java.net.URLEncoder
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoSourceManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Page indexes are fixed by the addFragment order in initView (home 0, browser 1, downloads 2,
 * settings 3). switchToBrowserFragment relies on index 1 and setupDownloadingNumber on bar item 2.
 */
class RealMainActivity : BaseDBActivity<ActivityRealMainBinding>(),
    NavigationAdapter.OnNavigationListener {

    private lateinit var resultViewModel: ResultViewModel
    private lateinit var cookieViewModel: CookieViewModel
    private lateinit var downloadViewModel: DownloadViewModel
    lateinit var browserHistoryViewModel: BrowserHistoryViewModel
    private lateinit var commonServiceViewModel: CommonServiceViewModel

    /**
     * Opened with the default preferences file name in private mode, so it reads the same store as
     * the default shared preferences. It holds the incognito and crash flags and the last
     * clipboard values.
     */
    private lateinit var preferences: SharedPreferences

    private lateinit var navigationAdapter: NavigationAdapter

    private lateinit var homeWrapperFragment: HomeWrapperFragment
    private lateinit var browserFragment: BrowserFragment
    private lateinit var downloadFragment: DownloadQueueMainFragment

    private lateinit var settingFragment: MoreSettingFragment
    /**
     * Public and filled in initView. A call to switchToBrowserFragment before that throws on
     * getItem, and that method's catch swallows the exception.
     */
    lateinit var pagerAdapter: FragmentPagerAdapter<Fragment>
    override fun initViewListener() {

    }

    /**
     * The bar is built first because the page-change listener added below calls
     * navigationAdapter.setSelectedPosition, which needs the lateinit field to be set.
     */
    override fun initView(root: View) {
        //init ViewPager and BottomNavigation
        NavigationAdapter().apply {
            setOnNavigationListener(this@RealMainActivity)
            mBinding.rvBottom.layoutManager = LinearLayoutManager(this@RealMainActivity, RecyclerView.HORIZONTAL, false)
            mBinding.rvBottom.adapter = this
            // setupDownloadingNumber casts the third entry of this list to MenuItem, so the list
            // must keep a MenuItem at index 2.
            setList(MenuItem.getHomeBottomMenuList())
        }.also { navigationAdapter = it}

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the bar's highlight in step when the user swipes between pages instead of
            // tapping the bar.
            override fun onPageSelected(position: Int) {
                navigationAdapter.setSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        pagerAdapter = FragmentPagerAdapter<Fragment>(this@RealMainActivity).also {
            homeWrapperFragment = HomeWrapperFragment()
            browserFragment = BrowserFragment()
            downloadFragment = DownloadQueueMainFragment()

            settingFragment = MoreSettingFragment()
            it.addFragment(homeWrapperFragment)
            it.addFragment(browserFragment)
            it.addFragment(downloadFragment)
            it.addFragment(settingFragment)
        }.also { mBinding.viewPager.adapter = it }

        // Registered alongside the listener above, so both receive every page change.
        mBinding.viewPager.addOnPageChangeListener(MainPageChangeListener(this))
        // Selects page 0 in both the pager and the bar.
        switchFragment(0)

    }

    @SuppressLint("MissingSuperCall")
    public override fun onBackPressed() {
        try {
            if (mBinding.viewPager.currentItem > 0) {
                switchFragment(0)
            } else {
                super.onBackPressed()
            }
        }catch (_: Throwable){
            super.onBackPressed()
        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.updateTheme(this)
        resultViewModel = ViewModelProvider(this)[ResultViewModel::class.java]
        cookieViewModel = ViewModelProvider(this)[CookieViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[DownloadViewModel::class.java]
        // The downloads badge follows the live list of active downloads, and each change passes
        // the list's size to setupDownloadingNumber.
        downloadViewModel.activeDownloads.observe(this) { setupDownloadingNumber(it.size) }
        browserHistoryViewModel = ViewModelProvider(this)[BrowserHistoryViewModel::class.java]


        preferences = getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(this),
            Context.MODE_PRIVATE)
        commonServiceViewModel = ViewModelProvider(this)[CommonServiceViewModel::class.java]

        // Each result of a successful update check opens the update dialog. The check itself
        // starts only from askPermissions when no permission is missing.
        commonServiceViewModel.checkUpdateVersionSuccess.observe(this){
            CommonDialog.showAppUpdate(supportFragmentManager,this,it)
        }

        if (this.preferences.getBoolean("incognito", false)) resultViewModel.deleteAll()
        // Results are cleared on every creation, whatever the incognito preference read above.
        resultViewModel.deleteAll()

        // Either requests the missing permissions, whose answer arrives in
        // onRequestPermissionsResult, or, with nothing missing, starts config fetching and update
        // checks right away.
        askPermissions()
        commonServiceViewModel.getUrlRegexList()
        //show crash dialog
        try {
            val isCrash = intent.getBooleanExtra("crash", false)
            // Written on every creation, so a normal start without the extra overwrites an earlier
            // true with false.
            preferences.edit().putBoolean("crash", isCrash).apply()
            if (isCrash) {
                val error = intent.getSerializableExtra("throwable") as Throwable?
                if (error != null) {
                    // A reporting failure is caught here, so the tip dialog can still appear.
                    try {
                        FirebaseUtils.filebaseCrashlytics.recordException(error)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Only these three errors, which involve memory, database space or stack
                    // depth, get the tip dialog. Other crashes are only recorded.
                    if (error is OutOfMemoryError || error is SQLiteFullException || error is StackOverflowError) {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(getString(R.string.oom_tips_msg))
                            .setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface, _: Int ->
                                dialogInterface.dismiss()
                            }
                            .setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface?, _: Int ->
                                dialogInterface?.dismiss()
                            }.show()
                    }
                }
            }
        }catch (_:Throwable){}

        // On the IO dispatcher, every item the result view model reports as still downloading is
        // set to Error and saved. A null or empty list changes nothing.
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                val historyList = resultViewModel.getDownloadingDownloadEntity().await()
                //history list
                if (historyList?.isNotEmpty() == true) {
                    for (downloadItem in historyList) {
                        downloadItem.downloadStatus = DownloadItem.DownloadQueueMinStatus.Error()
                        resultViewModel.updateDownload(downloadItem)
                    }
                }
            }
        }

        // Marks the browser history's visits as today, yesterday or earlier.
        lifecycleScope.launch(Dispatchers.IO, block = BrowserHistoryDayMarker(this))
        // With saved state, its index keys pass through handleIntent as if they were extras, which
        // restores the previous page, and the launch intent's PAGE_URL is not read again. Without
        // saved state, the launch intent is used.
        handleIntent(savedInstanceState?.let { Intent().putExtras(it) } ?: intent)
    }

    override fun onDestroy() {
        // fails if the download fragment was never created
        downloadFragment
        super.onDestroy()
    }

    /**
     * An empty list means everything needed is granted, and initialization continues here.
     * Otherwise the request goes out with request code 1 and nothing else starts in this pass.
     */
    private fun askPermissions() {
        val requiredPermissions: MutableList<String> = ArrayList()
        if (!checkFilePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                requiredPermissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                requiredPermissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Requested together with the media permissions, but checkFilePermission does
                    // not test it, so its state alone never makes the file check fail.
                    requiredPermissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                }
            } else {
                requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // POST_NOTIFICATIONS exists only from Android 13, so it is never requested on older
        // versions, nor again on the restart that follows the user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !checkNotificationPermission()
            && !intent.getBooleanExtra(INTENT_KEY_PERMISSIONS_ASKED, false)){
            requiredPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (requiredPermissions.isEmpty()) {
            // Reached only when no permission request is pending, so the config fetch, the version
            // check and the payload call all wait for a pass with nothing left to ask.
            initRequestConfig()
            val version = getAppVersionName()
            commonServiceViewModel.checkVersionUpdate("iFlyTube", version)
            commonServiceViewModel.getAppBeiPayload("iFlyTube")
        } else {
            ActivityCompat.requestPermissions(
                this@RealMainActivity,
                requiredPermissions.toTypedArray(),
                1
            )
        }
    }

    private fun initRequestConfig(){
        // A fresh scope that lifecycleScope does not own, so this work is not cancelled when the
        // activity is destroyed.
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            //get web config

            val webConfig = NetworkRequestHelper.getAppConfig()

            // A null config ends the coroutine with only a log entry, and the update task is
            // skipped.
            if (webConfig == null){
                Timber.tag("getConfigError").e("web config is null")
                return@launch
            }
            // Runs only after a non-null config and receives this coroutine's scope as its
            // argument.
            YoutubeDLUpdateTask(this@RealMainActivity).invoke(this)
        }
    }

    /**
     * Returns true only when both permissions of the pair are granted: audio and video media reads
     * on Android 13 and later, external storage write and read before that.
     */
    private fun checkFilePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_AUDIO
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun checkNotificationPermission() : Boolean{
        // askPermissions calls this only on Android 13 and later, where this permission exists.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode : Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stays true unless some permission other than notifications was denied.
        var isFinish = true
        // Example: storage granted and notifications denied. The loop finds no qualifying denial,
        // so the activity restarts with the asked flag, and askPermissions then leaves
        // notifications out and starts initialization.
        for (index in permissions.indices) {
            // -1 is PERMISSION_DENIED. A denied notification permission alone opens no dialog and
            // the activity restarts.
            if (permissions[index] != Manifest.permission.POST_NOTIFICATIONS && grantResults[index] == -1){
                isFinish = false
                // The break limits this to one dialog, and no restart follows a denial.
                createPermissionRequestDialog()
                break
            }
        }
        if (isFinish) {
            val intent = Intent(this, RealMainActivity::class.java)
            // The activity is started again with a cleared task, so onCreate runs anew and
            // askPermissions sees the new grant state; only then are initRequestConfig and the
            // update checks reached. A denied notification permission is not asked for again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // askPermissions reads this flag to keep notifications from being requested again.
            intent.putExtra(INTENT_KEY_PERMISSIONS_ASKED, true)
            startActivity(intent)
        }
    }

    /**
     * Cancelling the dialog or choosing exit finishes the task's activities and ends the process.
     * OK opens this app's system settings page and ends the process at once, so the app starts
     * fresh the next time it is opened.
     */
    private fun createPermissionRequestDialog(){
        MaterialAlertDialogBuilder(this).setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.request_permission_desc))
            .setOnCancelListener {
                exit()
            }
            .setNegativeButton(getString(R.string.exit_app)) { _, _ ->
                exit()
            }
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                exitProcess(0)
            }.show()
    }

    private fun exit() {
        finishAffinity()
        exitProcess(0)
    }
    /**
     * Returns the clipboard text only when it is a web URL that differs from the last stored
     * value. In every other case it returns null.
     */
    private fun checkClipboard(): String? {
        // Any throwable while reading the clipboard leads to the null at the end.
        try {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                val clipData = clipboardManager.primaryClip
                val clipDataItem = clipData?.getItemAt(0)
                val clipboardText = clipDataItem?.text
                if (clipboardText != null) {
                    val clipboardString = clipboardText.toString()
                    //预先获取本地的替换保存的数据
                    val currentClipboard =
                        preferences.getString("pre_clipboard_content", "")
                    if (!currentClipboard.equals(clipboardString, ignoreCase = false)) {
                        var url: String? = null
                        if (Patterns.WEB_URL.matcher(clipboardString).matches()) {
                            url = clipboardString
                        }
                        // Only a URL or null is stored. Non-URL text stores null, which
                        // SharedPreferences treats as removing the key, so the next comparison is
                        // against the empty default.
                        preferences.edit()?.putString("pre_clipboard_content", url)
                            ?.apply()
                        preferences.edit()?.putString("pre_clipboard_content_in_search", url)?.apply()
                        return url
                    }
                }
            }
        }catch (_: Throwable){}
        return null
    }
    @SuppressLint("UnsafeIntentLaunch")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // On Android 10 and later, only the app with input focus can read the clipboard, so the
        // read waits for the window's focus.
        if (!hasFocus) return
        try {
            // Posted so the read runs once the view is laid out.
            mBinding.root.post {
                val clipboardString = checkClipboard()
                if (clipboardString != null) {
                    // Show clipboard dialog
                    if (supportFragmentManager.isStateSaved){
                        return@post
                    }
                    val clipDialog = ClipboardDownloadDialog()
                    val argument = Bundle()
                    argument.putString("url", clipboardString)
                    clipDialog.arguments = argument
                    clipDialog.show(supportFragmentManager, "ClipboardDownloadDialog")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun switchToBrowserFragment(keyword:String){
        try {
            val regex = "^(http|https)://.*$".toRegex()
            val newUrl = if (regex.matches(keyword)){
                keyword
            }else{
                "https://www.google.com/search?q=" + URLEncoder.encode(keyword)
            }

            val bundle = Bundle()
            bundle.putString("url_key",newUrl)

            // The URL reaches the browser page as its url_key argument. Any exception here is
            // swallowed and the page does not change.
            pagerAdapter.getItem(1).arguments = bundle

            switchFragment(1)
        }catch (_: Throwable){

        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later intent reads see this one, not the launch intent.
        setIntent(intent)
        // Marks the browser history's visits as today, yesterday or earlier.
        lifecycleScope.launch(Dispatchers.IO, block = BrowserHistoryDayMarker(this))
        handleIntent(intent)
    }

    /**
     * A null intent does nothing. A PAGE_URL extra wins over the index extras. Otherwise missing
     * extras default to page 0 and child index 0, so a plain launch shows home.
     */
    fun handleIntent(intent:Intent?){
        if (intent != null){
            val url = intent.getStringExtra("PAGE_URL")
            if (url != null){
                switchToBrowserFragment(url)
            }else{
                val index = intent.getIntExtra(INTENT_KEY_INDEX,0)
                // Stored in the shared companion field, which onSaveInstanceState writes back out.
                INTENT_VALUE_CHILD_INDEX = intent.getIntExtra(INTENT_KEY_CHILD_INDEX,0)
                switchFragment(index)
            }
        }
    }

    fun switchFragment(index : Int){
        // -1 means no page and leaves both the pager and the bar unchanged. Other values go to the
        // pager and then to the bar.
        if (index == -1)return
        mBinding.viewPager.currentItem = index
        navigationAdapter.setSelectedPosition(index)

    }

    override fun onNavigationItemSelected(index: Int): Boolean {
        // Only the pager is moved. The bar's highlight follows through the onPageSelected listener
        // set in initView.
        mBinding.viewPager.currentItem = index
        return true
    }

    fun showHomeWrapperFragmentTabLayout(){
        homeWrapperFragment.setTabLayoutVisibility(true)
    }

    override fun initData() {
        // Logs a login event with the device flag and the current time. Any analytics exception is
        // swallowed.
        val filebaseAnalytics = FirebaseUtils.filebaseAnalytics
        try {
            filebaseAnalytics.logEvent("ifly_login",Bundle().apply {
                putString("user_flag",getUserDeviceFlag())
                putString("login_time",FirebaseUtils.getCurrentTime())
            })
        } catch (_: Exception) {
        }

        val crashlytics = Firebase.crashlytics
        val deviceFlag = getUserDeviceFlag()
        // Crash reports are tagged with the same device flag as the login event, and collection is
        // switched on at every start.
        crashlytics.setUserId(deviceFlag)
        // Enable Crashlytics collection
        crashlytics.setCrashlyticsCollectionEnabled(true)

        // Silences the ijk player's logs. The player manager chosen below is the Exo-based one.
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT)

        //exo player
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java as Class<out IPlayerManager>);//EXOPlayer模式
        ExoSourceManager.setExoMediaSourceInterceptListener(SplitMediaSourceInterceptor(this))

    }

    override fun initObserver() {

    }

    /**
     * Writes the count into the third bar item, the downloads page, and redraws the whole bar.
     * Three active downloads set unReadNum to 3.
     */
    fun setupDownloadingNumber(count : Int){
        (navigationAdapter.data[2] as MenuItem).unReadNum = count
        navigationAdapter.notifyDataSetChanged()
    }

    override fun hideBottomNavigation() {
        super.hideBottomNavigation()
        // GONE also removes the bar's space from the layout, unlike INVISIBLE.
        mBinding.rvBottom.visibility = View.GONE
    }

    override fun showBottomNavigation() {
        super.showBottomNavigation()
        mBinding.rvBottom.visibility = View.VISIBLE
    }

    override fun enableBottomNavigation() {
        super.enableBottomNavigation()
    }

    override fun disableBottomNavigation() {
        super.disableBottomNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the keys handleIntent reads, which onCreate hands it when recreated.
        outState.putInt(INTENT_KEY_INDEX,mBinding.viewPager.currentItem)
        // Comes from the companion field, which every instance shares, not from this instance's
        // state.
        outState.putInt(INTENT_KEY_CHILD_INDEX, INTENT_VALUE_CHILD_INDEX)
    }

    companion object {
        const val TAG = "RealMainActivity"
        const val INTENT_KEY_INDEX = "index"
        const val INTENT_KEY_CHILD_INDEX = "childIndex"
        /**
         * Set only on the restart intent after a permission answer.
         */
        const val INTENT_KEY_PERMISSIONS_ASKED = "permissions_asked"
        /**
         * Process-wide: every instance reads and writes this same value, and each handled intent
         * without PAGE_URL overwrites it.
         */
        var INTENT_VALUE_CHILD_INDEX = 0;
    }
}
