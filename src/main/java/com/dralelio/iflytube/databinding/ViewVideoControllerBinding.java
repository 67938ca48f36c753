/*
 * Wraps the view tree of the view_video_controller layout and keeps final, non-null references to
 * its eight ImageViews, a CrystalRangeSeekbar, a CrystalSeekbar and a LinearLayout. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a binding
 * exists only after every child has been found. The two seek bar fields use widget classes from
 * the app's trimmer package, so their lookups depend on the layout declaring those exact classes.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.ui.trimmer.seekbar.widgets.CrystalRangeSeekbar;
import com.dralelio.iflytube.ui.trimmer.seekbar.widgets.CrystalSeekbar;

public final class ViewVideoControllerBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed as the RelativeLayout that bind
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * rangeSeekBar and seekbarController are cast to the Crystal classes, so a plain SeekBar under
   * the same id would fail in bind with ClassCastException.
   */
  @NonNull
  public final CrystalRangeSeekbar rangeSeekBar;

  @NonNull
  public final CrystalSeekbar seekbarController;

  @NonNull
  public final LinearLayout viewImage;

  private ViewVideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageEight, @NonNull ImageView imageFive, @NonNull ImageView imageFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageSeven, @NonNull ImageView imageSix,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull CrystalRangeSeekbar rangeSeekBar, @NonNull CrystalSeekbar seekbarController,
      @NonNull LinearLayout viewImage) {
    this.rootView = rootView;
    this.imageEight = imageEight;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSeven = imageSeven;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.rangeSeekBar = rangeSeekBar;
    this.seekbarController = seekbarController;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. When attachToParent is true the
    // view is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id pointing at the
    // first missing view. Lookups run in alphabetical field order: if image_eight is missing, no
    // other id is checked.
    missingId: {
      id = R.id.image_eight;
      ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      CrystalRangeSeekbar rangeSeekBar = (CrystalRangeSeekbar) ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_controller;
      CrystalSeekbar seekbarController = (CrystalSeekbar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarController == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // All eleven children were found; the root cast requires the layout's top view to be a
      // RelativeLayout.
      return new ViewVideoControllerBinding((RelativeLayout) rootView, imageEight, imageFive,
          imageFour, imageOne, imageSeven, imageSix, imageThree, imageTwo, rangeSeekBar,
          seekbarController, viewImage);
    }
    // The resource name of the missing id becomes part of the NullPointerException message, so the
    // failure names the view rather than only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
