/*
 * Binds a sectioned result list: types 1 and 5 are header rows showing a title, and type 2 rows
 * show a video's thumbnail, title, author, duration and download icon. selectedPosition marks one
 * row, which is drawn with a darker card background. updateSelectedPosition moves that mark and
 * has both affected rows rebind, so convert redraws them. Row clicks, download clicks and download
 * long presses each go to a listener built with the adapter and the item.
 */
package com.dralelio.iflytube.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.newki.luckvideo.adapter.VideoRowClickListener;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.SectionListRendererBean;
import com.dralelio.iflytube.util.SharedClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SectionListRendererVideoAdapter extends BaseMultiItemQuickAdapter<SectionListRendererBean, BaseViewHolder> {
    public final OnItemClickListener onItemClickListener;
    /**
     * Adapter position of the highlighted row, starting at 2. updateSelectedPosition changes it
     * and refreshes the affected rows.
     */
    public int selectedPosition;



    public SectionListRendererVideoAdapter(OnItemClickListener onItemClickListener, Context context) {
        this.selectedPosition = 2;
        addItemType(1, R.layout.home_result_header);
        addItemType(2, R.layout.home_result_item3);
        addItemType(5, R.layout.home_result_header2);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, SectionListRendererBean item) {
        // Branches on getType(). Any type other than 1, 2 or 5 binds nothing.
        int itemType = item.getType();
        if (itemType == 1 || itemType == 5) {
            TextView title = holder.getView(R.id.tv_title);
            title.setText(item.getTitle());
            return;
        }
        if (itemType == 2) {
            // Position at bind time, used both for the highlight check and by the row's click
            // listener.
            final int adapterPosition = holder.getPosition();
            final Handler handler = new Handler(Looper.getMainLooper());
            final String finalImage = item.getResultItem().getThumb();
            final ImageView imageView = holder.getView(R.id.result_image_view);
            // An empty thumbnail posts ClearThumbnailTask instead of LoadThumbnailTask. Either one
            // runs on a later main-looper message.
            if (finalImage.length() > 0) {
                handler.post(new LoadThumbnailTask(finalImage, imageView));
            } else {
                handler.post(new ClearThumbnailTask(imageView));
            }

            imageView.setColorFilter(Color.argb(20, 0, 0, 0));
            TextView title_Av = holder.getView(R.id.result_title);

            String title = item.getResultItem().getTitle();
            // Only titles over 100 characters are cut, and then to the first 40 plus "...". A
            // 120-character title shows as 43 characters, while one of exactly 100 is shown whole.
            if (title.length() > 100) {
                title = title.substring(0, 40) + "...";
            }
            title_Av.setText(title);
            TextView date_Av = holder.getView(R.id.date);
            date_Av.setVisibility(View.GONE);
            TextView author_Av = holder.getView(R.id.author);
            author_Av.setText(item.getResultItem().getAuthor());
            // The author is hidden when it is empty or the literal text "null". The text is set
            // before this check either way.
            boolean visible = item.getResultItem().getAuthor().length() != 0 && !Intrinsics.areEqual(item.getResultItem().getAuthor(), "null");
            int visibility;
            if (visible) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            author_Av.setVisibility(visibility);
            TextView duration_Av = holder.getView(R.id.duration);
            duration_Av.setText(item.getResultItem().getDuration());
            // Duration follows the same empty-or-"null" rule and reuses the visibility variable.
            boolean hasDuration = item.getResultItem().getDuration().length() != 0;
            if (hasDuration && !Intrinsics.areEqual(item.getResultItem().getDuration(), "null")) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            duration_Av.setVisibility(visibility);

            MaterialCardView constraintLayout = holder.getView(R.id.card_view);
            ImageView downloadVideo = holder.getView(R.id.download_video);
            // Set in both branches so a recycled card does not keep another row's highlight.
            if (selectedPosition == adapterPosition) {
                constraintLayout.setCardBackgroundColor(getContext().getColor(R.color.bg_gray_dark));
            } else {
                constraintLayout.setCardBackgroundColor(getContext().getColor(R.color.card_bg));
            }
            constraintLayout.setOnClickListener(new VideoRowClickListener(this, item, adapterPosition, 2));

            downloadVideo.setOnClickListener(new SharedClickListener(this, item, 9));

            downloadVideo.setOnLongClickListener(new SectionListRendererLongClickListener(this, item, 3));
        }
    }




    /** Highlights the row at [position] as the one playing. */
    public void updateSelectedPosition(int position) {
        // Both the old and the new position are notified, so the old row loses the highlight and
        // the new one gains it. If they are equal, that row is notified twice.
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public interface OnItemClickListener {


    }
}
