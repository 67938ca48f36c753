package com.newki.luckvideo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dralelio.iflytube.database.models.ResultItem;
import com.dralelio.iflytube.database.models.SectionListRendererBean;
import com.dralelio.iflytube.ui.adapter.ResultShortsAdapter;
import com.dralelio.iflytube.ui.adapter.SectionListRendererVideoAdapter;
import com.dralelio.iflytube.ui.video.VideoMixDetailActivity;
import com.dralelio.iflytube.ui.video.VideoShortsActivity;

import java.util.ArrayList;

/**
 * Click on a row: classId 1, a Short of the shelf, opens the Shorts player at it; classId 2, a row
 * of the mix list, plays it there.
 */
public final class VideoRowClickListener implements View.OnClickListener {
    private final Object receiver;
    private final Object item;
    private final int position;
    private final int classId;

    public VideoRowClickListener(Object receiver, Object item, int position, int classId) {
        this.receiver = receiver;
        this.item = item;
        this.position = position;
        this.classId = classId;
    }

    @Override
    public void onClick(View view) {
        // classId selects both the receiver's type and the action; other values do nothing.
        if (classId == 1) {
            ResultShortsAdapter adapter = (ResultShortsAdapter) receiver;
            Context context = view.getContext();
            // The list is copied into a new ArrayList, and position indexes into that copy.
            context.startActivity(new Intent(context, VideoShortsActivity.class)
                    .putExtra("position", position)
                    .putParcelableArrayListExtra("resultList", new ArrayList<>(adapter.itemList)));
        } else if (classId == 2) {
            SectionListRendererVideoAdapter adapter = (SectionListRendererVideoAdapter) receiver;
            // The adapter's listener must be the mix activity itself, or the cast throws.
            VideoMixDetailActivity activity = (VideoMixDetailActivity) adapter.onItemClickListener;
            ResultItem resultItem = ((SectionListRendererBean) item).getResultItem();
            // Rows of the list start at adapter position 2, as the previous and next buttons count.
            activity.setVideoIndex(position - 2);
            // The highlight takes the adapter position; the video index is offset by two, so
            // position 2 is index 0.
            adapter.updateSelectedPosition(position);
            activity.playVideo(resultItem);
        }
    }
}
