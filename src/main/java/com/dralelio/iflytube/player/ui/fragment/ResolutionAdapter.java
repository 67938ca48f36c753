/*
 * Lists quality codes such as "hd720" as readable descriptions in a RecyclerView and puts a check
 * icon on the row whose short label equals currentQuality. A click hands the raw code, not the
 * label, to onItemClick through SharedClickListener. Two switch tables map each code to a
 * description and to a label, and any code they do not list becomes "Unknown" in both.
 */
package com.dralelio.iflytube.player.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.util.SharedClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.ResolutionViewHolder> {
    public final List<String> qualities;
    public final Function1<? super String, Unit> onItemClick;
    /**
     * Compared against short labels such as "720P HD", not raw codes. It is public and mutable,
     * and rows reflect a change only after they are rebound.
     */
    public String currentQuality;

    public ResolutionAdapter(List<String> qualities, String currentQuality, Function1<? super String, Unit> onItemClick) {
        super();
        this.qualities = qualities;
        this.currentQuality = currentQuality;
        this.onItemClick = onItemClick;
    }

    @Override
    public ResolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the speed row layout, so both adapters depend on the same view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_option, parent, false);
        return new ResolutionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResolutionViewHolder holder, int position) {
        String resolution = qualities.get(position);
        String resolutionDescription = getResolutionDescription(resolution);
        String resolutionLabel = getResolutionLabel(resolution);

        // Example: code "hd720" gives the label "720P HD", so with currentQuality "720P HD" that
        // row is checked. INVISIBLE rather than GONE keeps the icon's space, so row texts stay
        // aligned.
        boolean isSelected = resolutionLabel.equals(currentQuality);
        holder.qualityTextView.setText(resolutionDescription);
        holder.checkIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // Shared click listener from UiUtil, variant 4
        holder.itemView.setOnClickListener(new SharedClickListener(onItemClick, resolution, 4));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    /**
     * The keys here must match those in getResolutionLabel. An unlisted code reads "Unknown" and
     * is checked only if currentQuality is literally "Unknown".
     */
    private static String getResolutionDescription(String resolution) {
        switch (resolution) {
            case "hd1080":
                return "Very high - 1080P HD";
            case "hd1440":
                return "Very high - 2K HD";
            case "hd2160":
                return "Very high - 4K HD";
            case "medium":
                return "Data saver - 360P";
            case "auto":
                return "Auto";
            case "tiny":
                return "Data saver - 144P";
            case "hd720":
                return "High - 720P HD";
            case "large":
                return "Middle - 480P";
            case "small":
                return "Data saver - 240P";
            default:
                return "Unknown";
        }
    }

    /**
     * Produces the form that currentQuality is matched against; "auto" maps to "Auto" in both
     * tables.
     */
    private static String getResolutionLabel(String resolution) {
        switch (resolution) {
            case "hd1080":
                return "1080P HD";
            case "hd1440":
                return "2K HD";
            case "hd2160":
                return "4K HD";
            case "medium":
                return "360P";
            case "auto":
                return "Auto";
            case "tiny":
                return "144P";
            case "hd720":
                return "720P HD";
            case "large":
                return "480P";
            case "small":
                return "240P";
            default:
                return "Unknown";
        }
    }

    public static final class ResolutionViewHolder extends RecyclerView.ViewHolder {
        public final TextView qualityTextView;
        public final ImageView checkIcon;

        public ResolutionViewHolder(View itemView) {
            super(itemView);
            this.qualityTextView = (TextView) itemView.findViewById(R.id.speed_text_view);
            this.checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
        }
    }
}
