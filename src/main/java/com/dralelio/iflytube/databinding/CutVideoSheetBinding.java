/*
 * Wraps the cut_video_sheet layout, rooted in a ConstraintLayout, in an object that holds
 * twenty-three typed child views. They include a media3 PlayerView, a RangeSlider, two ChipGroups,
 * two TextInputLayouts, four Buttons, three MaterialButtons, a MaterialSwitch, a ProgressBar, a
 * nested ConstraintLayout, a MaterialCardView and three LinearLayouts. Both inflate overloads
 * produce the tree and pass its root to bind. bind looks up every child in a fixed order and
 * builds the instance only when all twenty-three are present. Otherwise it throws a
 * NullPointerException naming the first absent id. getRoot returns the ConstraintLayout so the
 * caller can show the whole sheet.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;
import com.dralelio.iflytube.R;

public final class CutVideoSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ChipGroup chapters;

  @NonNull
  public final TextView colon;

  @NonNull
  public final ChipGroup cutListChipGroup;

  @NonNull
  public final ConstraintLayout cutSection;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final MaterialSwitch forceKeyframes;

  @NonNull
  public final MaterialCardView frameLayout;

  @NonNull
  public final TextInputLayout fromTextinput;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout listSection;

  @NonNull
  public final MaterialButton mute;

  @NonNull
  public final Button newCut;

  @NonNull
  public final Button okButton;

  @NonNull
  public final MaterialButton pause;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final Button resetAll;

  @NonNull
  public final MaterialButton rewind;

  @NonNull
  public final LinearLayout suggestedCuts;

  @NonNull
  public final TextInputLayout toTextinput;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private and called only from bind with twenty-three views already checked, so every public
   * field is non-null once an instance exists. The argument order must match the call in bind
   * exactly; several parameters share a type (five Buttons, four TextViews and so on), so a
   * swapped pair would still compile.
   */
  private CutVideoSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull Button cancelButton,
      @NonNull ChipGroup chapters, @NonNull TextView colon, @NonNull ChipGroup cutListChipGroup,
      @NonNull ConstraintLayout cutSection, @NonNull TextView durationText,
      @NonNull MaterialSwitch forceKeyframes, @NonNull MaterialCardView frameLayout,
      @NonNull TextInputLayout fromTextinput, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout listSection, @NonNull MaterialButton mute, @NonNull Button newCut,
      @NonNull Button okButton, @NonNull MaterialButton pause, @NonNull ProgressBar progress,
      @NonNull RangeSlider rangeSlider, @NonNull Button resetAll, @NonNull MaterialButton rewind,
      @NonNull LinearLayout suggestedCuts, @NonNull TextInputLayout toTextinput,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.cancelButton = cancelButton;
    this.chapters = chapters;
    this.colon = colon;
    this.cutListChipGroup = cutListChipGroup;
    this.cutSection = cutSection;
    this.durationText = durationText;
    this.forceKeyframes = forceKeyframes;
    this.frameLayout = frameLayout;
    this.fromTextinput = fromTextinput;
    this.linearLayout5 = linearLayout5;
    this.listSection = listSection;
    this.mute = mute;
    this.newCut = newCut;
    this.okButton = okButton;
    this.pause = pause;
    this.progress = progress;
    this.rangeSlider = rangeSlider;
    this.resetAll = resetAll;
    this.rewind = rewind;
    this.suggestedCuts = suggestedCuts;
    this.toTextinput = toTextinput;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutVideoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then has no parent-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutVideoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root rather than parent, which is what
    // bind must receive. A true attachToParent is honoured by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cut_video_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutVideoSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so when a lookup returns null, id names that view at the
    // break. With twenty-three steps, the first missing view in this order is the only one
    // reported; e.g. if both colon and rewind are absent, the exception names colon.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chapters;
      ChipGroup chapters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chapters == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.cut_list_chip_group;
      ChipGroup cutListChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (cutListChipGroup == null) {
        break missingId;
      }

      // A ConstraintLayout nested under the root; the search starts from rootView, so this child
      // with its own id is matched rather than the root.
      id = R.id.cut_section;
      ConstraintLayout cutSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cutSection == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.force_keyframes;
      MaterialSwitch forceKeyframes = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (forceKeyframes == null) {
        break missingId;
      }

      // Cast to MaterialCardView here, while another binding casts a view with the same
      // R.id.frame_layout to FrameLayout. Ids are app-wide constants, so which view is found
      // depends only on the tree under rootView.
      id = R.id.frame_layout;
      MaterialCardView frameLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.from_textinput;
      TextInputLayout fromTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fromTextinput == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.list_section;
      LinearLayout listSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.mute;
      MaterialButton mute = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.new_cut;
      Button newCut = (Button) ViewBindings.findChildViewById(rootView, id);
      if (newCut == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pause;
      MaterialButton pause = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A view found under this id that is not a RangeSlider makes the cast throw
      // ClassCastException instead of reaching the null check.
      id = R.id.rangeSlider;
      RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.reset_all;
      Button resetAll = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.rewind;
      MaterialButton rewind = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.suggested_cuts;
      LinearLayout suggestedCuts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestedCuts == null) {
        break missingId;
      }

      id = R.id.to_textinput;
      TextInputLayout toTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (toTextinput == null) {
        break missingId;
      }

      // Last lookup; it succeeds only if the layout's PlayerView and its media3 dependency both
      // resolve at inflate time, since inflation would fail before bind otherwise.
      id = R.id.video_view;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose top view is not a
      // ConstraintLayout.
      return new CutVideoSheetBinding((ConstraintLayout) rootView, bottomSheetTitle, cancelButton,
          chapters, colon, cutListChipGroup, cutSection, durationText, forceKeyframes, frameLayout,
          fromTextinput, linearLayout5, listSection, mute, newCut, okButton, pause, progress,
          rangeSlider, resetAll, rewind, suggestedCuts, toTextinput, videoView);
    }
    // Reached only by a break, with id holding the missing view's id; getResourceName converts it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
