/*
 * Lists playback speeds from label/speed pairs in a RecyclerView and puts a check icon on the row
 * whose speed equals selectedRate. A click passes that row's speed as a float to onItemClick. The
 * adapter uses the raw RecyclerView.Adapter type, so holders are cast back to SpeedViewHolder when
 * bound.
 */
package com.dralelio.iflytube.player.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralelio.iflytube.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeedAdapter extends RecyclerView.Adapter {
    public final List<Pair<String, Float>> speedOptions;
    public final Function1<? super Float, Unit> onItemClick;
    /**
     * Public and mutable; the check icon moves only after rows are rebound.
     */
    public float selectedRate;

    public SpeedAdapter(List<Pair<String, Float>> speedOptions, Function1<? super Float, Unit> onItemClick, float selectedRate) {
        super();
        this.speedOptions = speedOptions;
        this.onItemClick = onItemClick;
        this.selectedRate = selectedRate;
    }

    @Override
    public int getItemCount() {
        return speedOptions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_option, parent, false);
        return new SpeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SpeedViewHolder.
        SpeedViewHolder h = (SpeedViewHolder) holder;
        Pair optionPair = speedOptions.get(position);
        String label = (String) optionPair.component1();
        // Accepts any Number in the second slot and converts it to float.
        float speed = ((Number) optionPair.component2()).floatValue();
        // Exact float comparison: a saved 1.25f matches a listed 1.25f, but a rate that rounds
        // differently would leave no row checked.
        boolean isSelected = speed == selectedRate;
        h.speedTextView.setText(label);
        h.checkIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends the speed captured for this row. The adapter does not update selectedRate
                // itself, so the caller must update it and refresh the rows.
                onItemClick.invoke(speed);
            }
        });
    }

    /**
     * Holds the row's text and check icon.
     */
    public static final class SpeedViewHolder extends RecyclerView.ViewHolder {
        public final TextView speedTextView;
        public final ImageView checkIcon;

        public SpeedViewHolder(View itemView) {
            super(itemView);
            this.speedTextView = (TextView) itemView.findViewById(R.id.speed_text_view);
            this.checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
        }
    }
}
