/*
 * Inflates the fragment_more_setting layout and keeps typed references to its RelativeLayout root,
 * one LinearLayout and eleven TextViews, plus frameLayout, which is the root itself. bind first
 * casts the root, then looks up the twelve children by id in field order, and calls the private
 * constructor only when every lookup succeeds. The first id that cannot be found stops the lookups
 * and is reported by name in a NullPointerException, so callers never receive a binding with null
 * fields.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentMoreSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so it is not found by id and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView settings;

  /**
   * The only LinearLayout here; bind casts whatever view carries the startAppBanner id to that
   * type.
   */
  @NonNull
  public final LinearLayout startAppBanner;

  @NonNull
  public final TextView terminate;

  @NonNull
  public final TextView themeSelection;

  @NonNull
  public final TextView tvAppLanguage;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvFolders;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  private FragmentMoreSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull TextView settings,
      @NonNull LinearLayout startAppBanner, @NonNull TextView terminate,
      @NonNull TextView themeSelection, @NonNull TextView tvAppLanguage,
      @NonNull TextView tvClearCache, @NonNull TextView tvContactUs,
      @NonNull TextView tvDownloading, @NonNull TextView tvFolders, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgrade, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.settings = settings;
    this.startAppBanner = startAppBanner;
    this.terminate = terminate;
    this.themeSelection = themeSelection;
    this.tvAppLanguage = tvAppLanguage;
    this.tvClearCache = tvClearCache;
    this.tvContactUs = tvContactUs;
    this.tvDownloading = tvDownloading;
    this.tvFolders = tvFolders;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater takes layout params for the root from it; with null it
    // inflates the root without them, and in both cases the root stays detached until the check
    // below.
    View root = inflater.inflate(R.layout.fragment_more_setting, parent, false);
    // attachToParent with a null parent fails on the addView call, so a true flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreSettingBinding bind(@NonNull View rootView) {
    // The root view doubles as the frameLayout field.
    RelativeLayout frameLayout = (RelativeLayout) rootView;

    // Because the cast above runs first, a root that is not a RelativeLayout throws
    // ClassCastException before any child is looked up; the twelve lookups then overwrite id
    // before each search, so after a break it holds exactly the id that returned null.
    int id;
    missingId: {
      id = R.id.settings;
      TextView settings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.startAppBanner;
      LinearLayout startAppBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (startAppBanner == null) {
        break missingId;
      }

      id = R.id.terminate;
      TextView terminate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terminate == null) {
        break missingId;
      }

      id = R.id.theme_selection;
      TextView themeSelection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeSelection == null) {
        break missingId;
      }

      id = R.id.tv_app_language;
      TextView tvAppLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_folders;
      TextView tvFolders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFolders == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView and frameLayout are the same cast object, so the constructor receives the root
      // twice.
      return new FragmentMoreSettingBinding((RelativeLayout) rootView, frameLayout, settings,
          startAppBanner, terminate, themeSelection, tvAppLanguage, tvClearCache, tvContactUs,
          tvDownloading, tvFolders, tvTitle, tvUpgrade, tvVersion);
    }
    // Example: if tv_clear_cache is missing while settings through tv_app_language were found, id
    // holds R.id.tv_clear_cache and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
