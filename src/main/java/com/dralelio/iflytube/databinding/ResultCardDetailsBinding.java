/*
 * Turns the result_card_details layout into typed view references. inflate builds the view tree
 * from the layout resource. bind then looks up each known child ID once and passes the results to
 * the private constructor, which stores them in public final fields. No lookup here is required,
 * so any field can be null when the bound tree lacks that ID, and callers must null-check before
 * use. The root must be a ConstraintLayout, because bind casts it without a check; getRoot returns
 * that same object.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dralelio.iflytube.R;

public final class ResultCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is set once in the constructor. A null means the bound tree had no view with
   * that ID when bind ran, not that it was cleared later.
   */
  @Nullable
  public final TextView bottomInfo;

  @Nullable
  public final Button bottomSheetLink;

  @Nullable
  public final MaterialButton downloadMusic;

  @Nullable
  public final MaterialButton downloadThumb;

  @Nullable
  public final MaterialButton downloadVideo;

  @Nullable
  public final MaterialCardView frameLayout;

  @Nullable
  public final ConstraintLayout listSection;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final TextView queued;

  @Nullable
  public final RecyclerView queuedRecycler;

  @Nullable
  public final TextView running;

  @Nullable
  public final RecyclerView runningRecycler;

  @Nullable
  public final TextView title;

  @Nullable
  public final Barrier titleBarrier;

  /**
   * Typed as the media3 PlayerView, so the view under video_view must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @Nullable
  public final PlayerView videoView;

  private ResultCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView bottomInfo, @Nullable Button bottomSheetLink,
      @Nullable MaterialButton downloadMusic, @Nullable MaterialButton downloadThumb,
      @Nullable MaterialButton downloadVideo, @Nullable MaterialCardView frameLayout,
      @Nullable ConstraintLayout listSection, @Nullable NestedScrollView nestedScrollView,
      @Nullable TextView queued, @Nullable RecyclerView queuedRecycler, @Nullable TextView running,
      @Nullable RecyclerView runningRecycler, @Nullable TextView title,
      @Nullable Barrier titleBarrier, @Nullable PlayerView videoView) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.bottomSheetLink = bottomSheetLink;
    this.downloadMusic = downloadMusic;
    this.downloadThumb = downloadThumb;
    this.downloadVideo = downloadVideo;
    this.frameLayout = frameLayout;
    this.listSection = listSection;
    this.nestedScrollView = nestedScrollView;
    this.queued = queued;
    this.queuedRecycler = queuedRecycler;
    this.running = running;
    this.runningRecycler = runningRecycler;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML get no container to be
   * resolved against. Use the three-argument form when the destination parent is known.
   */
  @NonNull
  public static ResultCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, but it still gets the parent, so layout params are built for
    // that parent while attachment is left to the next step. Calling with attachToParent true and
    // a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.result_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardDetailsBinding bind(@NonNull View rootView) {
    // Child views are optional here; any that are absent stay null.
    TextView bottomInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottom_info);
    // Each cast assumes the view under that ID has the declared class. A view of another class
    // throws ClassCastException here rather than leaving the field null.
    Button bottomSheetLink = (Button) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_link);
    MaterialButton downloadMusic = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.download_music);
    MaterialButton downloadThumb = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.download_thumb);
    MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.download_video);
    MaterialCardView frameLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.frame_layout);
    ConstraintLayout listSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.list_section);
    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
    TextView queued = (TextView) ViewBindings.findChildViewById(rootView, R.id.queued);
    RecyclerView queuedRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.queued_recycler);
    TextView running = (TextView) ViewBindings.findChildViewById(rootView, R.id.running);
    RecyclerView runningRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.running_recycler);
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
    Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.title_barrier);
    PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.video_view);

    // The root cast throws ClassCastException if rootView is not a ConstraintLayout. The children
    // are never checked, so a ConstraintLayout root with no children yields a binding whose fields
    // are all null.
    return new ResultCardDetailsBinding((ConstraintLayout) rootView, bottomInfo, bottomSheetLink,
        downloadMusic, downloadThumb, downloadVideo, frameLayout, listSection, nestedScrollView,
        queued, queuedRecycler, running, runningRecycler, title, titleBarrier, videoView);
  }
}
