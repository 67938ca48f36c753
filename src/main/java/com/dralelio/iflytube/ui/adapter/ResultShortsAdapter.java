/*
 * Plain RecyclerView adapter for a list of ResultItem rows, each showing a thumbnail, title,
 * author and download icon. onCreateViewHolder inflates a row and ViewHolder caches its views.
 * onBindViewHolder then fills those views from itemList and attaches listeners for the row and the
 * download icon.
 */
package com.dralelio.iflytube.ui.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.newki.luckvideo.adapter.VideoRowClickListener;
import com.squareup.picasso.Picasso;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.ResultItem;
import com.dralelio.iflytube.util.SharedClickListener;

import java.util.List;

public final class ResultShortsAdapter extends RecyclerView.Adapter<ResultShortsAdapter.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0.
     */
    public final List<ResultItem> itemList;
    public final OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

    }

    public ResultShortsAdapter(List<ResultItem> itemList, OnItemClickListener onItemClickListener) {
        this.itemList = itemList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        List<ResultItem> list = itemList;
        // A null list leaves item null and the row unbound.
        final ResultItem item = list != null ? list.get(position) : null;

        if (item != null) {

            String string = item.getTitle();
            final ShapeableImageView ivResult = holder.ivResult;
            holder.tvTitle.setText(string);

            // Image loads are posted to the main looper, so they run on a later main-thread
            // message rather than during this bind.
            final Handler handler = new Handler(Looper.getMainLooper());
            final String imageURL = item.getThumb();

            // getThumb() must not be null here. An empty URL takes the other branch, which still
            // calls Picasso, with a null path, rather than skipping the load.
            if (imageURL.length() > 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Picasso.get().load(imageURL).into(ivResult);
                    }

                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Picasso.get().load((String) null).into(ivResult);
                    }
                });

            }
            // Black at alpha 20 of 255 lays a light darkening over the thumbnail.
            ivResult.setColorFilter(Color.argb(20, 0, 0, 0));
            holder.tvAuthor.setText(item.getAuthor());

            // Both listeners capture this bind's item and position and are replaced on every bind.
            holder.itemView.setOnClickListener(new VideoRowClickListener(this, item, position, 1));
            holder.downloadVideo.setOnClickListener(new SharedClickListener(this, item, 8));

        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_result_shorts_item, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvAuthor;
        public final ShapeableImageView ivResult;
        public final ImageView downloadVideo;
        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = (TextView) itemView.findViewById(R.id.result_title);
            this.tvAuthor = (TextView) itemView.findViewById(R.id.author);
            this.ivResult = (ShapeableImageView) itemView.findViewById(R.id.result_image_view);
            this.downloadVideo = (ImageView) itemView.findViewById(R.id.download_video);
        }
    }
}
