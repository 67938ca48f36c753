/*
 * Shows a vertically swiped pager of VideoShortsFragment pages, one for each parcelable item in
 * the intent's "resultList", starting at the intent's "position". initView reads the intent and
 * builds newResultItemList, and initData builds the adapter from that list, so initView must run
 * before initData. Each page selection goes to handlePageChange, which pauses the player of every
 * other loaded page and plays the selected one.
 */
package com.dralelio.iflytube.ui.video;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dralelio.base.base.BaseDBActivity;
import com.dralelio.iflytube.databinding.ActivityVideoShortsBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class VideoShortsActivity extends BaseDBActivity<ActivityVideoShortsBinding> {
    public static final int initFlag = 0;
    /**
     * Index into the intent list where paging starts; it becomes page 0.
     */
    public int position;

    /**
     * View over mResultItemList from position to the end, so page i shows item position + i.
     */
    public List newResultItemList;
    public ArrayList mResultItemList;

    /**
     * Finds each page's fragment by the tag "f" plus its item id, which FragmentStateAdapter
     * assigns; getItemId returns the position, so the tag equals the page index.
     */
    public final void handlePageChange(int position) {
        VideoShortsFragment fragment;
        ViewPager2 viewPager2 = getMBinding().viewPager2;
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        // With no adapter the count is zero and only the selected page is handled.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;

        for (int i = 0; i < itemCount; i++) {
            if (i != position) {
                Fragment f = getSupportFragmentManager().findFragmentByTag("f" + i);
                fragment = f instanceof VideoShortsFragment ? (VideoShortsFragment) f : null;
                // Pages beyond the offscreen limit or not yet created have no fragment and are
                // skipped.
                if (fragment != null) {
                    fragment.isVideoPlaying = false;
                    if (fragment.youTubePlayer != null) {
                        fragment.youTubePlayer.pause();
                    }
                }

            }

        }

        Fragment f = getSupportFragmentManager().findFragmentByTag("f" + position);
        fragment = f instanceof VideoShortsFragment ? (VideoShortsFragment) f : null;
        if (fragment != null) {
            fragment.isVideoPlaying = true;
            if (fragment.youTubePlayer != null) {
                fragment.youTubePlayer.play();
            }
        }
    }

    @Override
    public final void initData() {
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), this.getLifecycle()) {
            @Override
            public boolean containsItem(long itemId) {
                // Item ids equal positions, so an id is valid only below the count; with 5 items,
                // id 4 is kept and id 5 is dropped.
                return itemId < getItemCount();
            }

            @Override
            @NonNull
            public Fragment createFragment(int position) {
                VideoShortsFragment f = new VideoShortsFragment();
                Bundle bundle = new Bundle();
                // Each list item must be Parcelable or this cast throws.
                bundle.putParcelable("mResultItem", (Parcelable) newResultItemList.get(position));
                f.setArguments(bundle);
                return f;
            }

            @Override
            public int getItemCount() {
                return newResultItemList.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }
        };

        getMBinding().viewPager2.setAdapter(adapter);
        getMBinding().viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps up to three pages on each side alive, so their players remain for handlePageChange
        // to pause.
        getMBinding().viewPager2.setOffscreenPageLimit(3);


        getMBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                handlePageChange(position);
            }
        });

        // Deferred to the pager's message queue so the current page's fragment can be found by its
        // tag once it is attached.
        getMBinding().viewPager2.post(() -> handlePageChange(getMBinding().viewPager2.getCurrentItem()));
    }


    @Override
    public void initView(@NonNull View root) {

        position = getIntent().getIntExtra("position", 0);

        Unit unit = null;
        int i = Build.VERSION.SDK_INT;
        ArrayList resultItemList = i >= 33 ? getIntent().getParcelableArrayListExtra("resultList") : (ArrayList) getIntent().getParcelableArrayListExtra("resultList");
        if (resultItemList != null) {
            mResultItemList = resultItemList;
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Without a list there is nothing to page through.
            finish();
            return;
        }

        // Position must lie between 0 and the list size or subList throws; with 10 items and
        // position 3 the pager has 7 pages, and position equal to the size gives none.
        newResultItemList = mResultItemList.subList(position, mResultItemList.size());
    }

    /**
     * Paging is wired entirely in initData, so no observers or listeners are set here.
     */
    @Override
    public final void initObserver() {
    }

    @Override
    public final void initViewListener() {

    }

}
