/*
 * Reacts to events from an embedded YouTube player and writes their results into one of two host
 * screens, chosen by classId: 0 casts the activity to VideoDetailActivity, and any other value
 * casts it to VideoMixDetailActivity. onReady runs first. It stores the player on the activity,
 * configures the player and builds the DefaultPlayerUiController. It then requests the video and
 * attaches a VideoPlayerStateListener. The later callbacks write quality lists, caption data and
 * the current quality into that activity and its controller, dereferencing the controller with !!,
 * so they rely on onReady having set it. Any player error sends the user to RealMainActivity with
 * the current item's URL.
 */
package com.dralelio.iflytube.ui.video

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl
import com.dralelio.base.base.BaseDBActivity
import com.dralelio.iflytube.RealMainActivity
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController
import com.dralelio.iflytube.util.FormatOptionsClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity must match classId, or every callback fails at its cast with a ClassCastException.
 * title is only passed to the controller, and id is the video that gets loaded and handed on to
 * the state listener.
 */
class VideoPlayerListener(
    private val activity: BaseDBActivity<*>, private val title: String, private val id: String,private val classId:Int
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {

        // The two branches do the same setup with two differences. The detail screen observes the
        // next-video LiveData and passes 0 to the state listener. The mix screen calls
        // videoHistoryManager and passes 1.
        when(classId){
            0->{
                val act = activity as VideoDetailActivity
                // Save YouTubePlayer instance in activity
                act.youTubePlayer = youTubePlayer

                // The webView, invoke and setVolume steps below go through this YouTubePlayerImpl
                // cast, so a player of another type would throw here.
                val player = youTubePlayer as YouTubePlayerImpl

                // Hide WebView elements
                player.run {
                    invoke(webView, "hideVideoTitle")
                    invoke(webView, "hideVideoElements")
                    invoke(webView, "hideTabletPopup")
                    invoke(webView, "hideYouTubeEndScreen")
                }

                // Set volume
                player.setVolume()

                // Get saved speed from SharedPreferences
                val sharedPreferences = act.getSharedPreferences("SpeedPrefs", Context.MODE_PRIVATE)
                // A missing key yields 1f, so before any speed has been saved the player is set to
                // normal speed.
                val savedSpeed = sharedPreferences.getFloat("selectedRate", 1f)

                // Set playback rate based on saved speed
                when (savedSpeed) {
                    // The float is matched exactly against five values. A stored value outside
                    // them, such as 0.75f, falls through the when and leaves the player's current
                    // rate as it is.
                    0.25f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_25)
                    0.5f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5)
                    1f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1)
                    1.5f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5)
                    2f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2)
                }

                // Setup custom UI
                act.defaultPlayerUiController =
                    DefaultPlayerUiController(act.mBinding.youtubePlayerView, youTubePlayer).apply {
                        setVideoTitle(title)
                    }
                // The !! relies on the assignment just above. The next-video observer that follows
                // is bound to act's lifecycle, so LiveData drops it when the activity is
                // destroyed. loadOrCueVideo then uses that lifecycle's state to decide whether to
                // start playback or only cue the video.
                act.mBinding.youtubePlayerView.setCustomPlayerUi(act.defaultPlayerUiController!!.rootView)

                // Observe next video
                act.youtubeUserDataViewModel.youtubeNextVideoSuccess.observe(
                    act,
                    Observer(NavigationButtonsCallback(act))
                )

                // Load video
                youTubePlayer.loadOrCueVideo(act.lifecycle, id)

                // Add player state listener
                player.addListener(
                    VideoPlayerStateListener(act, id,0)
                )
            }
            else->{
                val act = activity as VideoMixDetailActivity
                // Save YouTubePlayer instance in activity
                act.youTubePlayer = youTubePlayer

                val player = youTubePlayer as YouTubePlayerImpl

                // Hide WebView elements
                player.run {
                    invoke(webView, "hideVideoTitle")
                    invoke(webView, "hideVideoElements")
                    invoke(webView, "hideTabletPopup")
                    invoke(webView, "hideYouTubeEndScreen")
                }

                // Set volume
                player.setVolume()

                // Get saved speed from SharedPreferences
                val sharedPreferences = act.getSharedPreferences("SpeedPrefs", Context.MODE_PRIVATE)
                val savedSpeed = sharedPreferences.getFloat("selectedRate", 1f)

                // Set playback rate based on saved speed
                when (savedSpeed) {
                    0.25f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_25)
                    0.5f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5)
                    1f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1)
                    1.5f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5)
                    2f -> player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2)
                }

                // Setup custom UI
                act.defaultPlayerUiController =
                    DefaultPlayerUiController(act.mBinding.youtubePlayerView, youTubePlayer).apply {
                        setVideoTitle(title)
                    }
                act.mBinding.youtubePlayerView.setCustomPlayerUi(act.defaultPlayerUiController!!.rootView)
                // Runs after the custom UI is installed and before the video is requested, in
                // place of the next-video observer that the detail branch registers.
                act.videoHistoryManager()
                // Load video
                youTubePlayer.loadOrCueVideo(act.lifecycle, id)

                // Add player state listener
                player.addListener(
                    VideoPlayerStateListener(act, id,1)
                )
            }
        }
    }


    /**
     * quality arrives as a JSON array of quality names. For example, ["hd720","large"] becomes a
     * two-item list that the menu button offers.
     */
    override fun onVideoQuality(player: YouTubePlayer, quality: String) {
        when(classId){
            0->{
                val qualityArray = Gson().fromJson(quality, Array<String>::class.java)
                val qualityList = qualityArray.toList()

                val act = activity as VideoDetailActivity
                // The menu button is rebound on every quality report, so it always uses the latest
                // list; 10 selects the detail-screen behaviour of FormatOptionsClickListener.
                act.defaultPlayerUiController!!.onMenuButtonClickListener = FormatOptionsClickListener(act, 10, player, qualityList)
            }
            else->{
                val qualityArray = Gson().fromJson(quality, Array<String>::class.java)
                val qualityList = qualityArray.toList()

                val act = activity as VideoMixDetailActivity
                // 11 selects the mix-screen behaviour of FormatOptionsClickListener.
                act.defaultPlayerUiController!!.onMenuButtonClickListener = FormatOptionsClickListener(act, 11, player, qualityList)
            }
        }

    }

    /**
     * languages is parsed as a JSON object and captionLanguage as a JSON array. The literal
     * strings "undefined" and "[]" count as no data and store null. Any other text that is not
     * valid JSON makes the org.json constructor throw JSONException.
     */
    override fun onCaptionLanguages(player: YouTubePlayer, languages: String, captionLanguage: String) {
        when(classId){
            0->{
                val act = activity as VideoDetailActivity
                act.firstCaptionLanguageJSONObject = languages.takeIf { it != "undefined" && it != "[]" }?.let { JSONObject(it) }
                act.translationLanguageJsonArray = captionLanguage.takeIf { it != "undefined" && it != "[]" }?.let { JSONArray(it) }

                // Subtitles are enabled only when both values were stored. For example, a valid
                // object with captionLanguage = "[]" leaves the array null and disables the
                // button.
                if (act.firstCaptionLanguageJSONObject == null || act.translationLanguageJsonArray == null) {
                    act.defaultPlayerUiController!!.subtitleButtonIsEnabled(false)
                } else {
                    act.defaultPlayerUiController!!.subtitleButtonIsEnabled(true)
                }
            }
            else->{
                // Same parsing and button rule as the detail branch, applied to the mix screen's
                // fields.
                val act = activity as VideoMixDetailActivity
                act.firstCaptionLanguageJSONObject = languages.takeIf { it != "undefined" && it != "[]" }?.let { JSONObject(it) }
                act.translationLanguageJsonArray = captionLanguage.takeIf { it != "undefined" && it != "[]" }?.let { JSONArray(it) }

                if (act.firstCaptionLanguageJSONObject == null || act.translationLanguageJsonArray == null) {
                    act.defaultPlayerUiController!!.subtitleButtonIsEnabled(false)
                } else {
                    act.defaultPlayerUiController!!.subtitleButtonIsEnabled(true)
                }
            }
    }
    }

    /**
     * Each change overwrites mPlaybackQuality with the PlaybackQuality constant's name string, not
     * a display label.
     */
    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    ) {
        when(classId){
            0->{
                val act = activity as VideoDetailActivity
                act.mPlaybackQuality = playbackQuality.name
            }
            else->{
                val act = activity as VideoMixDetailActivity
                act.mPlaybackQuality = playbackQuality.name
            }
        }
    }

    /**
     * Every PlayerError gets the same handling, whatever its kind. The item's url is handed to
     * RealMainActivity under the PAGE_URL extra.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        when(classId){
            0->{
                val act = activity as VideoDetailActivity
                val mainIntent = Intent(act, RealMainActivity::class.java)
                mainIntent.putExtra("PAGE_URL", act.item.url)
                // With CLEAR_TOP and SINGLE_TOP, an existing RealMainActivity in the task is
                // reused and receives the intent through onNewIntent, and the activities above it
                // are finished. Without an existing instance, a new one is started.
                mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                act.startActivity(mainIntent)
            }
            else->{
                // Same redirect as the detail branch, using the mix screen's item.
                val act = activity as VideoMixDetailActivity
                val mainIntent = Intent(act, RealMainActivity::class.java)
                mainIntent.putExtra("PAGE_URL", act.item.url)
                mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                act.startActivity(mainIntent)
            }
        }

    }

}
