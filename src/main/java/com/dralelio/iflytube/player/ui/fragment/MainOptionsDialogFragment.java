/*
 * Shows the player's main options sheet, with rows for playback speed, quality and subtitles;
 * tapping a row opens the matching specific dialog and dismisses this one. The constructor
 * supplies the player, the available qualities, the current quality, the caption data and the UI
 * controller, and the rows hand these on to the dialogs they open. In fullscreen the window is a
 * right-side panel 30% of the screen wide, and system bars are hidden again on resume and on
 * dismiss. Otherwise it is a full-width bottom sheet. Row texts come from the SharedPreferences
 * files "SpeedPrefs", "SubtitlePrefs" and "OFF_ON", and the subtitle row may write back the chosen
 * language name.
 */
package com.dralelio.iflytube.player.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.player.ui.DefaultPlayerUiController;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MainOptionsDialogFragment extends DialogFragment {
    /**
     * Passed on unchanged to each dialog the rows open; null only through the no-argument
     * constructor.
     */
    public final YouTubePlayer youTubePlayer;
    /**
     * Chooses window gravity, animation and size, and whether system bars are hidden again on
     * resume and dismiss.
     */
    public final boolean isFullscreen;
    public final List<String> qualities;
    /**
     * Shown verbatim in the quality row and handed to ResolutionDialogFragment as the current
     * selection.
     */
    public final String mPlaybackQuality;
    public final DefaultPlayerUiController defaultPlayerUiController;
    /**
     * If either caption field is null, the subtitle row only shows a toast and never opens the
     * subtitle dialog.
     */
    public final JSONArray translationLanguageJsonArray;
    public final JSONObject firstCaptionLanguageJSONObject;
    /**
     * Set in onCreateView; stays null before the view is inflated.
     */
    public View view;

    public MainOptionsDialogFragment(YouTubePlayer youTubePlayer, boolean isFullscreen, List<String> qualities, String mPlaybackQuality, JSONArray translationLanguageJsonArray, JSONObject firstCaptionLanguageJSONObject, DefaultPlayerUiController defaultPlayerUiController) {
        this.youTubePlayer = youTubePlayer;
        this.isFullscreen = isFullscreen;
        this.qualities = qualities;
        this.mPlaybackQuality = mPlaybackQuality;
        this.translationLanguageJsonArray = translationLanguageJsonArray;
        this.firstCaptionLanguageJSONObject = firstCaptionLanguageJSONObject;
        this.defaultPlayerUiController = defaultPlayerUiController;
    }

    /** Used when the framework recreates the sheet: the player it belongs to is gone, so it closes. */
    public MainOptionsDialogFragment() {
        this(null, false, null, null, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no player none of the rows can act, so the sheet closes at once. The state-loss
        // variant does not throw if the fragment manager has already saved its state.
        if (youTubePlayer == null) {
            dismissAllowingStateLoss();
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        if (window != null) {
            // The title feature has to be requested before the dialog's content is set, so it is
            // done while the dialog is being built. The transparent background lets the layout's
            // own background and shape show.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            if (isFullscreen) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            if (isFullscreen) {
                // Pins the panel to the trailing edge, vertically centred, sliding in from the
                // right. The non-fullscreen branch docks it at the bottom instead.
                layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                window.setWindowAnimations(R.style.RightSlideDialogAnimation);
            } else {
                layoutParams.gravity = Gravity.BOTTOM;
                window.setWindowAnimations(R.style.BottomSlideDialogAnimation);
            }

            // Writes the changed gravity back so the window applies it.
            window.setAttributes(layoutParams);
        }

        return dialog;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_options_dialog, container, false);
        this.view = view;
        return view;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // In fullscreen, hides the activity window's status and navigation bars again once the
        // sheet closes. It uses the insets controller on API 30 and above, and the older
        // visibility flags below that.
        if (isFullscreen) {
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = window.getInsetsController();
                        if (controller != null) {
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            // Swiping from an edge shows the bars briefly, and they hide again on
                            // their own.
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                    } else {
                        // Compatibility for older devices using deprecated methods
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applies the same bar hiding to the dialog's own window, which has its own system UI
        // state separate from the activity's.
        if (isFullscreen) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsController controller = window.getInsetsController();
                        if (controller != null) {
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        }
                    } else {
                        // Compatibility for older devices using deprecated methods
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs after super.onStart has shown the dialog. Example: on a 2400 px wide screen
                // the fullscreen panel is (int)(2400 × 0.3) = 720 px wide and full height.
                // Otherwise it is full width and as tall as its content.
                int width = isFullscreen ? (int) (getResources().getDisplayMetrics().widthPixels * 0.3) : WindowManager.LayoutParams.MATCH_PARENT;
                int height = isFullscreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        TextView speedTextview = view.findViewById(R.id.tv_speed);

        // Reads the saved rate under "selectedRate", defaulting to 1.0, which displays as "1.0 X";
        // a saved 1.5 displays as "1.5 X".
        SharedPreferences prefs = requireContext().getSharedPreferences("SpeedPrefs", Context.MODE_PRIVATE);
        float selectedRate = prefs.getFloat("selectedRate", 1.0f);

        speedTextview.setText(selectedRate + " X");

        LinearLayout ll_speed = view.findViewById(R.id.ll_speed);
        // Shows the speed dialog through the parent fragment manager, so it does not depend on
        // this sheet, which is dismissed right after.
        ll_speed.setOnClickListener(v -> {
            SpeedDialogFragment bottomSheetFragment = new SpeedDialogFragment(youTubePlayer, isFullscreen);
            bottomSheetFragment.show(getParentFragmentManager(), bottomSheetFragment.getTag());
            dismissAllowingStateLoss();
        });

        TextView qualityTextview = view.findViewById(R.id.tv_quality);
        qualityTextview.setText(mPlaybackQuality);

        LinearLayout ll_quality = view.findViewById(R.id.ll_quality);
        ll_quality.setOnClickListener(v -> {
            ResolutionDialogFragment qualityFragment = new ResolutionDialogFragment(youTubePlayer, isFullscreen, qualities, mPlaybackQuality);
            qualityFragment.show(getParentFragmentManager(), qualityFragment.getTag());
            dismissAllowingStateLoss();
        });

        TextView tvSubtitle = view.findViewById(R.id.tv_subtitle);
        LinearLayout llSubtitle = view.findViewById(R.id.ll_subtitle);
        SharedPreferences sharedPrefs = requireContext().getSharedPreferences("SubtitlePrefs", Context.MODE_PRIVATE);
        // "OFF_ON" holds the subtitle on/off flag under "IS_OFF_ON" (default false);
        // "SubtitlePrefs" holds the selected language name under "selectedSubtitle".
        SharedPreferences onOffPrefs = requireContext().getSharedPreferences("OFF_ON", Context.MODE_PRIVATE);

        if (firstCaptionLanguageJSONObject == null || translationLanguageJsonArray == null) {
            tvSubtitle.setText(getString(R.string.txt_no_subtitle));
            llSubtitle.setOnClickListener(v -> Toast.makeText(requireContext(), getString(R.string.txt_no_captions), Toast.LENGTH_SHORT).show());
        } else {
            // Example: with subtitles on and no saved name, the first caption language's
            // "languageName" is shown and saved. With subtitles off, the row is blank and the
            // saved name is cleared, so switching on later starts again from the first caption
            // language.
            boolean isSubtitleOn = onOffPrefs.getBoolean("IS_OFF_ON", false);

            try {
                if (isSubtitleOn) {
                    String selectedSubtitle = sharedPrefs.getString("selectedSubtitle", "");
                    if ("".equals(selectedSubtitle)) {
                        tvSubtitle.setText(firstCaptionLanguageJSONObject.getString("languageName"));
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("selectedSubtitle", firstCaptionLanguageJSONObject.getString("languageName"));
                        editor.apply();
                    } else {
                        tvSubtitle.setText(sharedPrefs.getString("selectedSubtitle", ""));
                    }
                } else {
                    tvSubtitle.setText("");
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putString("selectedSubtitle", "");
                    editor.apply();
                }
            } catch (JSONException e) {
                // sneakyThrow never returns; the outer throw only tells the compiler that this
                // branch ends here. A caption object without "languageName" therefore fails view
                // creation with the original JSONException.
                throw sneakyThrow(e);
            }

            // The subtitle dialog also receives the UI controller, which the other two dialogs do
            // not get.
            llSubtitle.setOnClickListener(v -> {
                SubtitleDialogFragment subtitleFragment = new SubtitleDialogFragment(youTubePlayer, isFullscreen, translationLanguageJsonArray, firstCaptionLanguageJSONObject, defaultPlayerUiController);
                subtitleFragment.show(getParentFragmentManager(), subtitleFragment.getTag());
                dismissAllowingStateLoss();
            });
        }
    }

    // Rethrows a checked exception unchanged, as onViewCreated cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so no check happens and the
        // original exception object is thrown. At the call site T is inferred as RuntimeException,
        // so no throws clause is required.
        throw (T) thrown;
    }
}
