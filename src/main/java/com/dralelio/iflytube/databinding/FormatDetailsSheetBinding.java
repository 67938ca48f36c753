/*
 * Binds the format_details_sheet layout to typed fields: eight ConstraintLayout containers, each
 * paired by name with a TextView for a value (asr, codec, container, filesize, format id, format
 * note, format url, fps), plus seven more TextViews named textView to textView7. Callers inflate
 * through either inflate overload or pass an existing root to bind. bind resolves all 23 children
 * by id in the order the fields are declared, stops at the first one missing and throws an
 * exception that names it. A returned instance therefore holds non-null references to every view,
 * fixed for its lifetime.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FormatDetailsSheetBinding implements ViewBinding {
  /**
   * The root of the layout, a ScrollView; it is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each Parent field is looked up separately from its matching Value field; bind checks only that
   * both exist, not how they are nested.
   */
  @NonNull
  public final ConstraintLayout asrParent;

  @NonNull
  public final TextView asrValue;

  @NonNull
  public final ConstraintLayout codecParent;

  @NonNull
  public final TextView codecValue;

  @NonNull
  public final ConstraintLayout containerParent;

  @NonNull
  public final TextView containerValue;

  @NonNull
  public final ConstraintLayout filesizeParent;

  @NonNull
  public final TextView filesizeValue;

  @NonNull
  public final ConstraintLayout formatIdParent;

  @NonNull
  public final TextView formatIdValue;

  @NonNull
  public final ConstraintLayout formatNoteParent;

  @NonNull
  public final TextView formatNoteValue;

  @NonNull
  public final ConstraintLayout formatUrlParent;

  @NonNull
  public final TextView formatUrlValue;

  @NonNull
  public final ConstraintLayout fpsParent;

  @NonNull
  public final TextView fpsValue;

  /**
   * textView through textView7 are fetched by layout ids exactly as named, and bind treats them as
   * required like every other field.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Takes the views in the same order bind finds them. The arguments are positional and many share
   * a type, so swapping two TextViews here would still compile but would bind the wrong view to a
   * field.
   */
  private FormatDetailsSheetBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout asrParent, @NonNull TextView asrValue,
      @NonNull ConstraintLayout codecParent, @NonNull TextView codecValue,
      @NonNull ConstraintLayout containerParent, @NonNull TextView containerValue,
      @NonNull ConstraintLayout filesizeParent, @NonNull TextView filesizeValue,
      @NonNull ConstraintLayout formatIdParent, @NonNull TextView formatIdValue,
      @NonNull ConstraintLayout formatNoteParent, @NonNull TextView formatNoteValue,
      @NonNull ConstraintLayout formatUrlParent, @NonNull TextView formatUrlValue,
      @NonNull ConstraintLayout fpsParent, @NonNull TextView fpsValue, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.asrParent = asrParent;
    this.asrValue = asrValue;
    this.codecParent = codecParent;
    this.codecValue = codecValue;
    this.containerParent = containerParent;
    this.containerValue = containerValue;
    this.filesizeParent = filesizeParent;
    this.filesizeValue = filesizeValue;
    this.formatIdParent = formatIdParent;
    this.formatIdValue = formatIdValue;
    this.formatNoteParent = formatNoteParent;
    this.formatNoteValue = formatNoteValue;
    this.formatUrlParent = formatUrlParent;
    this.formatUrlValue = formatUrlValue;
    this.fpsParent = fpsParent;
    this.fpsValue = fpsValue;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Satisfies ViewBinding with the more specific ScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the root then has no layout params from a
   * container.
   */
  @NonNull
  public static FormatDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the sheet's own ScrollView rather than parent. If
    // attachToParent is true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.format_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatDetailsSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step below assigns id before searching, so at any break the variable names exactly the
    // view that was not found. Once an earlier view fails, no later view is searched for.
    missingId: {
      id = R.id.asr_parent;
      ConstraintLayout asrParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (asrParent == null) {
        break missingId;
      }

      id = R.id.asr_value;
      TextView asrValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (asrValue == null) {
        break missingId;
      }

      id = R.id.codec_parent;
      ConstraintLayout codecParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codecParent == null) {
        break missingId;
      }

      id = R.id.codec_value;
      TextView codecValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codecValue == null) {
        break missingId;
      }

      // The container lookups follow the same pattern as the value lookups; a view of the wrong
      // type under this id throws ClassCastException at the cast instead of taking the
      // missing-view path.
      id = R.id.container_parent;
      ConstraintLayout containerParent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.container_value;
      TextView containerValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (containerValue == null) {
        break missingId;
      }

      id = R.id.filesize_parent;
      ConstraintLayout filesizeParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filesizeParent == null) {
        break missingId;
      }

      id = R.id.filesize_value;
      TextView filesizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filesizeValue == null) {
        break missingId;
      }

      id = R.id.format_id_parent;
      ConstraintLayout formatIdParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formatIdParent == null) {
        break missingId;
      }

      id = R.id.format_id_value;
      TextView formatIdValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatIdValue == null) {
        break missingId;
      }

      id = R.id.format_note_parent;
      ConstraintLayout formatNoteParent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formatNoteParent == null) {
        break missingId;
      }

      id = R.id.format_note_value;
      TextView formatNoteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatNoteValue == null) {
        break missingId;
      }

      id = R.id.format_url_parent;
      ConstraintLayout formatUrlParent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formatUrlParent == null) {
        break missingId;
      }

      id = R.id.format_url_value;
      TextView formatUrlValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatUrlValue == null) {
        break missingId;
      }

      id = R.id.fps_parent;
      ConstraintLayout fpsParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fpsParent == null) {
        break missingId;
      }

      id = R.id.fps_value;
      TextView fpsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fpsValue == null) {
        break missingId;
      }

      // The seven numbered TextViews come last, so a missing textView is reported only if all
      // sixteen container and value views before it were found.
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FormatDetailsSheetBinding((ScrollView) rootView, asrParent, asrValue, codecParent,
          codecValue, containerParent, containerValue, filesizeParent, filesizeValue, formatIdParent,
          formatIdValue, formatNoteParent, formatNoteValue, formatUrlParent, formatUrlValue,
          fpsParent, fpsValue, textView, textView2, textView3, textView4, textView5, textView6,
          textView7);
    }
    // For example, with every view present except fps_value, fifteen lookups pass, id is
    // R.id.fps_value, and its resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
