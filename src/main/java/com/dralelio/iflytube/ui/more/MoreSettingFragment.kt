/*
 * Builds the "more" settings screen. Each row opens a settings activity or a dialog, clears the
 * download cache, or starts an update check, and a banner ad loads into a container. onCreateView
 * gets the view models and subscribes to the three update-check outcomes. onViewCreated then binds
 * the views and click handlers, and the upgrade row's checkVersionUpdate call reports back through
 * those subscriptions. The contact and upgrade rows share one debounce timestamp in
 * UiUtil.lastClickTime, so a tap on either counts against the other.
 */
package com.dralelio.iflytube.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.startapp.sdk.ads.banner.BannerFormat
import com.startapp.sdk.ads.banner.BannerRequest
import com.startapp.sdk.adsbase.model.AdPreferences
import com.dralelio.base.base.IMainActivity
import com.dralelio.iflytube.AdManager
import com.dralelio.iflytube.BannerLoadCallback
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.viewmodel.CommonServiceViewModel
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.ui.dialog.ChooseLanguageDialog
import com.dralelio.iflytube.ui.dialog.ConfirmDialog
import com.dralelio.iflytube.ui.dialog.UpgradeDialog
import com.dralelio.iflytube.ui.more.settings.CurrentVersionActivity
import com.dralelio.iflytube.ui.more.settings.DownloadSettingsActivity
import com.dralelio.iflytube.ui.more.settings.FolderSettingsActivity
import com.dralelio.iflytube.ui.more.settings.SettingsActivity
import com.dralelio.iflytube.ui.more.settings.ThemeSelectionActivity
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.NotificationUtil
import com.dralelio.iflytube.util.UiUtil
import com.blankj.utilcode.util.AppUtils.getAppVersionName
import com.blankj.utilcode.util.ToastUtils

import java.io.File

class MoreSettingFragment : Fragment() {

    lateinit var mainActivity: IMainActivity
    /**
     * These lateinit view fields are assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startAppBanner: LinearLayout

    lateinit var tvContactUs: TextView
    lateinit var tvFolders: TextView
    lateinit var tvAppLanguage: TextView
    lateinit var tvDownloading: TextView
    lateinit var tvClearCache: TextView
    lateinit var tvUpgrade: TextView
    lateinit var tvCurrentVersion: TextView
    lateinit var settings: TextView
    lateinit var terminateApp: TextView

    lateinit var downloadViewModel: DownloadViewModel
    lateinit var commonServiceViewModel: CommonServiceViewModel
    lateinit var notificationUtil: NotificationUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the hosting activity does not implement
        // IMainActivity.
        mainActivity = activity as IMainActivity
        // ViewModelProvider(this) scopes both view models to this fragment, so they are not shared
        // with the activity or with sibling fragments.
        downloadViewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        commonServiceViewModel = ViewModelProvider(this).get(CommonServiceViewModel::class.java)


        // Observe commonServiceViewModel for Check Updated
        commonServiceViewModel.checkUpdateVersionSuccess.observe(viewLifecycleOwner, {
            // Each success value opens a new UpgradeDialog, with mustUpdate copied from the
            // returned bean. Any exception thrown while building or showing the dialog is caught
            // here, so the observer keeps running.
            try {
                UpgradeDialog().apply {
                    this.apkBean = it
                    this.mustUpdate = it.mustUpdate
                    show(this@MoreSettingFragment.childFragmentManager, "UpgradeDialog")
                }
            } catch (e: Exception) {
            }
        })
        // A failed check and an up-to-date result only produce short toasts. No dialog is shown
        // for either.
        commonServiceViewModel.checkUpdateVersionFailed.observe(viewLifecycleOwner, {
            ToastUtils.showShort(getString(R.string.text_check_for_updates_failed))
        })
        commonServiceViewModel.checkUpdateVersionSuccessIsNewest.observe(viewLifecycleOwner, {
            ToastUtils.showShort(getString(R.string.text_already_the_latest_version))
        })


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_more_setting, container, false)
    }

    override fun onResume() {
        super.onResume()
        FirebaseUtils.filebaseAnalytics
        FirebaseUtils.loginFragmentEvent("MoreFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sharedPreferences.edit()


        tvContactUs = view.findViewById(R.id.tv_contact_us)
        tvFolders = view.findViewById(R.id.tv_folders)
        tvAppLanguage = view.findViewById(R.id.tv_app_language)
        tvDownloading = view.findViewById(R.id.tv_downloading)
        tvClearCache = view.findViewById(R.id.tv_clear_cache)
        tvUpgrade = view.findViewById(R.id.tv_upgrade)
        terminateApp = view.findViewById(R.id.terminate)
        tvCurrentVersion = view.findViewById(R.id.tv_version)
        settings = view.findViewById(R.id.settings)
        notificationUtil = NotificationUtil(requireContext())

        startAppBanner = view.findViewById(R.id.startAppBanner)

        // The banner loads once per view creation, asynchronously; BannerLoadCallback receives the
        // container and layout params to place the result.
        val adManager = AdManager(requireContext())

        // Loads a centered StartApp banner into startAppBanner
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        // The request is built with the AdManager's context and loads asynchronously. The callback
        // receives startAppBanner and the centered layout params so it can place the loaded
        // banner.
        BannerRequest(adManager.context)
            .setAdFormat(BannerFormat.BANNER)
            .setAdPreferences(AdPreferences())
            .load(BannerLoadCallback(adManager, 0, layoutParams, startAppBanner))


        tvContactUs.setOnClickListener {
            // The timestamp is updated even when a tap is ignored. With lastClickTime at 10,000
            // ms, a tap at 10,300 gives 300 ms and is dropped, and a tap at 10,700 gives 400 ms
            // and is dropped too. Steady tapping faster than every 500 ms therefore never fires.
            val limit = 500
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - UiUtil.lastClickTime
            UiUtil.lastClickTime = currentClickTime
            if (elapsedTime >= limit) { // debouncing
                val intent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the chooser to apps that handle email. The
                // resolveActivity check skips startActivity when no app matches, which avoids
                // ActivityNotFoundException.
                intent.type = "message/rfc822"

                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contact.example"))

                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.choose_email_app)))
                }
            }
        }


        tvFolders.setOnClickListener {
            val intent = Intent(context, FolderSettingsActivity::class.java)
            startActivity(intent)
        }

        tvAppLanguage.setOnClickListener {
            val dialog = ChooseLanguageDialog()
            // The listener holds this fragment. On a choice it stores the language in Constants
            // and applies it app-wide with AppCompatDelegate.setApplicationLocales.
            dialog.listener = ChooseLanguageListener(this)
            dialog.show(childFragmentManager, "ChooseLanguageDialog")
        }

        tvDownloading.setOnClickListener {
            val intent = Intent(context, DownloadSettingsActivity::class.java)
            startActivity(intent)
        }

        tvCurrentVersion.setOnClickListener {
            val intent = Intent(context, CurrentVersionActivity::class.java)
            startActivity(intent)
        }

        tvClearCache.setOnClickListener {
            // deleteRecursively removes the downloads directory itself, not only its contents. The
            // toast is shown whether or not every file was deleted.
            val cachePath = requireContext().cacheDir.absolutePath + "/downloads/"
            File(cachePath).deleteRecursively()
            ToastUtils.showLong(getString(R.string.cache_cleared))
            val cacheSize = File(cachePath).walkBottomUp().map { file -> file.length() }.sum()
        }

        tvUpgrade.setOnClickListener {
            val limit = 500
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - UiUtil.lastClickTime
            UiUtil.lastClickTime = currentClickTime
            if (elapsedTime >= limit) { // debouncing
                // The current version name is sent along with the app identifier. The result comes
                // back through the three observers registered in onCreateView, not through a
                // return value.
                val nowVersionName = getAppVersionName()
                commonServiceViewModel.checkVersionUpdate("iFlyTube", nowVersionName)
            }
        }

        // Asks for confirmation before terminating the app
        terminateApp.setOnClickListener {
            // Termination is not done here. A TerminateAppAction holding this fragment is handed
            // to a ConfirmDialog with the title and the confirmation text.
            ConfirmDialog(
                getString(R.string.terminate),
                getString(R.string.confirm_terminate),
                TerminateAppAction(this)
            ).show(childFragmentManager, "ConfirmDialog")
        }

        settings.setOnClickListener {
            val intent = Intent(context, SettingsActivity::class.java)
            startActivity(intent)
        }

        // The theme row is looked up locally because it has no field. Its handler only opens
        // ThemeSelectionActivity.
        val themeSelection = view.findViewById<TextView>(R.id.theme_selection)
        themeSelection.setOnClickListener {
            val intent = Intent(context, ThemeSelectionActivity::class.java)
            startActivity(intent)
        }
    }
}
