/*
 * Binds a mixed list of home-result sections in which each item's type picks one of five layouts:
 * section headers, single videos, playlists and a nested horizontal row of shorts. Video and
 * playlist rows load thumbnails through tasks posted to the main looper, hide empty author and
 * duration fields, and guard taps with UiUtil.isNotFastDoubleClick. Every click path casts the
 * listener to HomeFragmentSonResult and works through that fragment's state: mSourceUrl,
 * selectedObjects, its view models and its lifecycleScope. A long press on a video's download
 * button goes to SectionListRendererLongClickListener, which opens the same single-download sheet.
 */
package com.dralelio.iflytube.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.SectionListRendererBean
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel
import com.dralelio.iflytube.ui.dialog.LoadingDialog
import com.dralelio.iflytube.ui.homeson.HomeFragmentSonResult
import com.dralelio.iflytube.ui.homeson.QueueResultDownloadTask
import com.dralelio.iflytube.ui.video.VideoDetailActivity
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.UiUtil
import kotlinx.coroutines.launch
import com.dralelio.iflytube.getUserDeviceFlag

class SectionListRendererAdapter(
    val onItemClickListener: OnItemClickListener,
    context: Context
) :
    BaseMultiItemQuickAdapter<SectionListRendererBean, BaseViewHolder>(),ResultShortsAdapter.OnItemClickListener {

    /**
     * Registers a layout for each view-type id from 1 to 5, and convert branches on the same ids;
     * type 5 reuses the type 1 code with a different header layout.
     */
    init {
        addItemType(1, R.layout.home_result_header)
        addItemType(2, R.layout.home_result_item3)
        addItemType(3, R.layout.home_result_item4)
        addItemType(4, R.layout.home_result_shorts)
        addItemType(5, R.layout.home_result_header2)
    }

    override fun convert(holder: BaseViewHolder, item: SectionListRendererBean) {
        val sectionItem = item
        when (sectionItem.type) {

            1, 5 -> {
                val textTitle = holder.getView<TextView>(R.id.tv_title)
                textTitle.text = sectionItem.title
            }

            2 -> {
                // A Handler is built on every bind, so the thumbnail task runs on the main thread
                // after convert returns rather than inside it.
                val handler = Handler(Looper.getMainLooper())

                val imageView: ImageView = holder.getView(R.id.result_image_view)

                val thumb = sectionItem.resultItem!!.thumb
                // When thumb is empty, ClearThumbnailTask is posted instead, so no load is
                // attempted for an empty URL.
                if (thumb.isNotEmpty()) {
                    handler.post(LoadThumbnailTask(thumb, imageView))
                } else {
                    handler.post(ClearThumbnailTask(imageView))
                }

                // Alpha 20 of 255 lays a faint black tint over the thumbnail.
                imageView.setColorFilter(Color.argb(20, 0, 0, 0))

                val title = holder.getView<TextView>(R.id.result_title)

                var displayTitle = sectionItem.resultItem!!.title
                // Titles longer than 100 characters are cut to their first 40 plus an ellipsis: a
                // 120-character title shows as 43 characters, while a 100-character title is kept
                // whole.
                if (displayTitle.length > 100) displayTitle = displayTitle.substring(0, 40) + "..."
                title.text = displayTitle

                val textDate = holder.getView<TextView>(R.id.date)
                textDate.visibility = View.GONE

                val textAuthor = holder.getView<TextView>(R.id.author)
                textAuthor.text = sectionItem.resultItem!!.author
                // The author is hidden when it is empty or is the literal text "null", so neither
                // shows up as a label.
                textAuthor.visibility = if (sectionItem.resultItem!!.author.isEmpty() || sectionItem.resultItem!!.author == "null") View.GONE else View.VISIBLE

                val textDuration = holder.getView<TextView>(R.id.duration)
                textDuration.text = sectionItem.resultItem!!.duration
                textDuration.visibility = if (sectionItem.resultItem!!.duration.isEmpty() || sectionItem.resultItem!!.duration == "null") View.GONE else View.VISIBLE

                val cardItemView = holder.getView<MaterialCardView>(R.id.card_view)
                val downloadButton = holder.getView<ImageView>(R.id.download_video)

                cardItemView.setOnClickListener {
                    if (UiUtil.isNotFastDoubleClick) {

                        val result = sectionItem.resultItem!!

                        // The listener must really be a HomeFragmentSonResult; any other
                        // OnItemClickListener makes this cast throw a ClassCastException on tap.
                        val fragment = this.onItemClickListener as HomeFragmentSonResult
                        // mSourceUrl is set on the fragment before the detail activity starts, so
                        // the fragment knows which URL was opened.
                        fragment.mSourceUrl = result.url
                        val intent = Intent(fragment.context, VideoDetailActivity::class.java)
                        intent.putExtra("result", result)
                        fragment.startActivity(intent)
                    }
                }

                downloadButton.setOnClickListener {
                    if (UiUtil.isNotFastDoubleClick) {
                        val result = sectionItem.resultItem!!

                        val type = DownloadViewModel.Type.video

                        (this.onItemClickListener as HomeFragmentSonResult).mSourceUrl = result.url
                        val downloadCard =
                            this.onItemClickListener.sharedPreferences!!.getBoolean("download_card", true)
                        if (downloadCard) {

                            FirebaseUtils.clickDownloadEvent(result.url)
                            val selectedObjects = this.onItemClickListener.selectedObjects!!
                            // The result is added to the fragment's shared selectedObjects before
                            // the sheet opens.
                            selectedObjects.add(result)
                            this.onItemClickListener.showSingleDownloadSheet(result, type)
                        } else {
                            // With the sheet turned off, the download is queued straight away in
                            // the fragment's lifecycleScope, so the job is cancelled if the
                            // fragment is destroyed.
                            this.onItemClickListener.lifecycleScope.launch(
                                block = QueueResultDownloadTask(
                                    this.onItemClickListener,
                                    result,
                                    type
                                )
                            )
                        }
                    }
                }

                // The two-argument constructor leaves the long-click mode at 0, the mode that
                // casts the adapter and item back to this class and SectionListRendererBean.
                downloadButton.setOnLongClickListener(
                    SectionListRendererLongClickListener(
                        this,
                        item
                    )
                )
            }

            3 -> {
                val handler = Handler(Looper.getMainLooper())

                val imageView: ImageView = holder.getView(R.id.result_image_view)

                val thumb = sectionItem.resultItem!!.thumb
                if (thumb.isNotEmpty()) {
                    handler.post(LoadThumbnailTask(thumb, imageView))
                } else {
                    handler.post(ClearThumbnailTask(imageView))
                }

                imageView.setColorFilter(Color.argb(20, 0, 0, 0))

                val title = holder.getView<TextView>(R.id.result_title)

                // Playlist rows show playlistTitle, with the same 100/40 truncation rule as video
                // titles.
                var displayTitle = sectionItem.resultItem!!.playlistTitle
                if (displayTitle.length > 100) displayTitle = displayTitle.substring(0, 40) + "..."
                title.text = displayTitle

                val textAuthor = holder.getView<TextView>(R.id.author)
                textAuthor.text = sectionItem.resultItem!!.author
                textAuthor.visibility = if (sectionItem.resultItem!!.author.isEmpty() || sectionItem.resultItem!!.author == "null") View.GONE else View.VISIBLE


                val textDuration = holder.getView<TextView>(R.id.tv_sum)
                textDuration.text = sectionItem.resultItem!!.duration
                textDuration.visibility = if (sectionItem.resultItem!!.duration.isEmpty() || sectionItem.resultItem!!.duration == "null") View.GONE else View.VISIBLE

                val cardItemView = holder.getView<MaterialCardView>(R.id.card_view)
                val downloadButton = holder.getView<ImageView>(R.id.more_video)

                cardItemView.setOnClickListener {
                    if (UiUtil.isNotFastDoubleClick) {

                        val result = sectionItem.resultItem!!

                        val fragment = this.onItemClickListener as HomeFragmentSonResult
                        val playlistURL = result.playlistURL
                        // The analytics event records this suffixed URL, but the activity is given
                        // the plain playlistURL.
                        val videoMixUrl = playlistURL + "&pbj=1"
                        val videoMixTitle = result.title
                        try {
                            val bundle = Bundle()
                            bundle.putString("user_flag", getUserDeviceFlag())
                            bundle.putString("login_time", FirebaseUtils.getCurrentTime())
                            bundle.putString("video_mix_url", videoMixUrl)
                            bundle.putString("video_mix_title", videoMixTitle)
                            FirebaseUtils.filebaseAnalytics.logEvent("ifly_video_mix_play", bundle)
                        } catch (e: Exception) {
                            // analytics failures must not block opening the mix
                        }
                        val intent = Intent(fragment.context, VideoMixDetailActivity::class.java)
                        intent.putExtra("playlistURL", playlistURL)
                        intent.putExtra("result", result)
                        fragment.startActivity(intent)
                    }
                }

                downloadButton.setOnClickListener {
                    if (UiUtil.isNotFastDoubleClick) {
                        val result = sectionItem.resultItem!!
                        val fragment = this.onItemClickListener as HomeFragmentSonResult
                        try {
                            // Any "Loading" dialog already attached is removed first, so repeated
                            // taps leave one dialog under that tag.
                            val dialog = fragment.childFragmentManager
                                .findFragmentByTag("Loading") as LoadingDialog?
                            if (dialog != null) {
                                fragment.childFragmentManager.beginTransaction().remove(dialog).commit()
                            }
                            val loadingDialog = LoadingDialog()
                            loadingDialog.commonServiceViewModel = fragment.commonServiceViewModel
                            loadingDialog.show(fragment.childFragmentManager, "Loading")
                        } catch (e: Exception) {
                            e.message
                        }
                        val playlistURL = result.playlistURL
                        // The update gets the playlist URL with the same "&pbj=1" suffix as the
                        // mix analytics event.
                        fragment.youtubeUserDataViewModel.updatePlaylistWatchedVideo(playlistURL + "&pbj=1")
                    }
                }
            }

            /**
             * 短视频列表
             */
            4 -> {
                // Each bind sets a new horizontal layout manager and a new ResultShortsAdapter on
                // the nested list, replacing whatever the recycled view held.
                val rvShorts = holder.getView<RecyclerView>(R.id.rv_shorts)
                rvShorts.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // This adapter passes itself as the shorts adapter's listener, since it implements
                // ResultShortsAdapter.OnItemClickListener.
                rvShorts.adapter =
                    ResultShortsAdapter(sectionItem.shortsList, this)
            }


        }
    }

    /**
     * An empty marker type: the constructor takes any implementation, but the click handlers above
     * work only when it is a HomeFragmentSonResult.
     */
    interface OnItemClickListener
}
