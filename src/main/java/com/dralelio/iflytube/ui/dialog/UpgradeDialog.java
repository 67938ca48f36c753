/*
 * Presents an app update as a dialog fragment. It shows the update notes and target version,
 * downloads the APK through an activity-scoped UpdateAppViewModel while mirroring its progress,
 * and then offers installation. onCreate inflates the layout, caches its views, attaches observers
 * to the view model's result and progress LiveData, and fills the texts from apkBean; setupDialog
 * then sets that layout as the dialog content and picks which of bar, percent text and button are
 * visible. A button tap goes to onConfirmClick, which either starts confirmToDownload or calls
 * installApk, and the two observer handlers move the UI between downloading, install-ready and
 * retry states. All these steps share the view fields, so onCreate must have populated them first;
 * otherwise each null check throws UninitializedPropertyAccessException naming the field.
 */
package com.dralelio.iflytube.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dralelio.iflytube.Constants;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.UpdateAppBean;
import com.dralelio.iflytube.database.viewmodel.UpdateAppViewModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeDialog extends AppCompatDialogFragment {
    public Button btnConfirm;
    public TextView tvContent;
    public TextView targetVersion;
    public TextView tvProgress;
    public View view;
    public LinearProgressIndicator progress;
    /**
     * Supplies the APK URL, per-language notes and target version. When it is null at onCreate it
     * is read from the arguments under "apkBean", and onSaveInstanceState writes it back there so
     * a recreated dialog finds it again.
     */
    public UpdateAppBean apkBean;
    /**
     * Read in onCreate for the close icon and in setupDialog for cancelability, so it has to be
     * assigned before the fragment is created; it is not stored in the arguments.
     */
    public boolean mustUpdate;
    /**
     * Becomes false only when result value 2 arrives and is reset to true by confirmToDownload;
     * setupDialog consults it to show the retry button instead of the progress views.
     */
    public boolean isSucceed = true;
    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so it is the same instance that
     * other fragments of that activity get, and the download state outlives this dialog.
     */
    public UpdateAppViewModel updateAppViewModel;

    /**
     * Progress observer handler. It skips updates while the fragment is not added, then animates
     * the bar and prints the value as a percentage, so 42 shows as "42%".
     */
    public static void onProgressChanged(UpgradeDialog upgradeDialog, Integer num) {
        if (upgradeDialog.isAdded()) {
            LinearProgressIndicator linearProgressIndicator = upgradeDialog.progress;
            if (linearProgressIndicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            linearProgressIndicator.setProgressCompat(num, true);
            TextView textView = upgradeDialog.tvProgress;
            if (textView != null) {
                textView.setText(num + "%");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                throw null;
            }
        }
    }

    /**
     * Handler for the listener attached in setupDialog. The button's current label is the state
     * marker: when it equals the install string, which only onUpdateResultChanged sets for result
     * 1, the APK is installed. Any other label, such as the initial one or "download" after a
     * failure, starts a download. Button is a TextView subclass, hence the variable type.
     */
    public static void onConfirmClick(UpgradeDialog upgradeDialog, View view) {
        TextView textView = upgradeDialog.btnConfirm;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }
        if (Intrinsics.areEqual(textView.getText(), upgradeDialog.getString(R.string.text_install))) {
            UpdateAppViewModel updateAppViewModel = upgradeDialog.updateAppViewModel;
            if (updateAppViewModel != null) {
                updateAppViewModel.installApk();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateAppViewModel");
                throw null;
            }
        }
        upgradeDialog.confirmToDownload();
    }

    /**
     * Result observer handler, ignored while not added. Any value first re-enables the button that
     * confirmToDownload disabled. Value 1 turns it into a visible install button; value 2 marks
     * the attempt failed and builds a retry state; other values change nothing else.
     */
    public static void onUpdateResultChanged(final UpgradeDialog upgradeDialog, Integer num) {
        if (upgradeDialog.isAdded()) {
            Button button = upgradeDialog.btnConfirm;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                throw null;
            }
            button.setEnabled(true);
            // Unboxed only after the null check, so a null result is treated like any unknown
            // value.
            if (num != null && num.intValue() == 1) {
                Button button2 = upgradeDialog.btnConfirm;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button2.setVisibility(View.VISIBLE);
                Button button3 = upgradeDialog.btnConfirm;
                if (button3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button3.setText(upgradeDialog.getString(R.string.text_install));
                Button button4 = upgradeDialog.btnConfirm;
                if (button4 != null) {
                    // Replaces the listener from setupDialog, so this tap goes straight to
                    // installApk without checking the label.
                    button4.setOnClickListener(new View.OnClickListener() {
                        @Override // android.view.View.OnClickListener
                        public final void onClick(View view) {
                            UpdateAppViewModel updateAppViewModel = upgradeDialog.updateAppViewModel;
                            if (updateAppViewModel != null) {
                                updateAppViewModel.installApk();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("updateAppViewModel");
                                throw null;
                            }
                        }
                    });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
            }
            if (num != null && num.intValue() == 2) {
                // Recorded so setupDialog, if run again, shows the button rather than the progress
                // views.
                upgradeDialog.isSucceed = false;
                ToastUtils.showShort(upgradeDialog.getString(R.string.download_failed_please_try_again), new Object[0]);
                LinearProgressIndicator linearProgressIndicator = upgradeDialog.progress;
                if (linearProgressIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                // The bar is reset to 0 before being hidden, so a later retry starts its animation
                // from empty.
                linearProgressIndicator.setProgressCompat(0, true);
                TextView textView = upgradeDialog.tvProgress;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                // The percent text stays visible in this state and now carries the failure message
                // instead of a number.
                textView.setText(upgradeDialog.getString(R.string.download_failed_please_try_again));
                Button button5 = upgradeDialog.btnConfirm;
                if (button5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button5.setText(upgradeDialog.getString(R.string.download));
                Button button6 = upgradeDialog.btnConfirm;
                if (button6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                // Retry listener: starts a new download, then overwrites the failure message with
                // "0%" until the first progress value arrives.
                button6.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        upgradeDialog.confirmToDownload();
                        TextView textView2 = upgradeDialog.tvProgress;
                        if (textView2 != null) {
                            textView2.setText("0%");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                            throw null;
                        }
                    }
                });
                LinearProgressIndicator linearProgressIndicator2 = upgradeDialog.progress;
                if (linearProgressIndicator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                linearProgressIndicator2.setVisibility(View.GONE);
                TextView textView2 = upgradeDialog.tvProgress;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                textView2.setVisibility(View.VISIBLE);
                Button button7 = upgradeDialog.btnConfirm;
                if (button7 != null) {
                    button7.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
            }
        }
    }

    /**
     * The fragment framework recreates dialogs through this public no-argument constructor. Such a
     * recreated instance starts with apkBean null and gets it back from the arguments in onCreate.
     */
    public UpgradeDialog() {
    }

    /**
     * Switches to the downloading state and asks the view model to fetch the APK. The button is
     * hidden and disabled so a second tap cannot start another download; onUpdateResultChanged
     * re-enables it when a result arrives. A null URL is passed on as an empty string. With no
     * apkBean at all, a toast is shown and the dialog is dismissed.
     */
    public final void confirmToDownload() {
        isSucceed = true;
        LinearProgressIndicator linearProgressIndicator = progress;
        if (linearProgressIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        linearProgressIndicator.setVisibility(View.VISIBLE);
        TextView textView = tvProgress;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
            throw null;
        }
        textView.setVisibility(View.VISIBLE);
        Button button = btnConfirm;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }
        button.setVisibility(View.GONE);
        Button button2 = btnConfirm;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }
        button2.setEnabled(false);
        UpdateAppBean updateAppBean = apkBean;
        if (updateAppBean != null) {
            UpdateAppViewModel updateAppViewModel = this.updateAppViewModel;
            if (updateAppViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateAppViewModel");
                throw null;
            }
            String apkUrl = updateAppBean.getApkUrl();
            if (apkUrl == null) {
                apkUrl = "";
            }
            updateAppViewModel.downApk(apkUrl);
            return;
        }
        ToastUtils.showShort(R.string.errored_downloads);
        dismissAllowingStateLoss();
    }

    /**
     * Builds everything setupDialog later relies on: the layout is inflated here with no parent,
     * its views cached, the observers attached and the texts filled. If neither the field nor the
     * arguments yield an UpdateAppBean, the dialog dismisses itself before any text is set.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        String string;
        String str = null;
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upgrade, null);
        this.view = inflate;
                targetVersion = (TextView) inflate.findViewById(R.id.targetVersion);
        View view = this.view;
        if (view != null) {
                        tvContent = (TextView) view.findViewById(R.id.tv_update_content);
            View view2 = this.view;
            if (view2 != null) {
                                btnConfirm = (Button) view2.findViewById(R.id.btn_confirm);
                View view3 = this.view;
                if (view3 != null) {
                                        progress = (LinearProgressIndicator) view3.findViewById(R.id.progress);
                    View view4 = this.view;
                    if (view4 != null) {
                                                tvProgress = (TextView) view4.findViewById(R.id.tv_progress);
                        View view5 = this.view;
                        if (view5 != null) {
                                                        ImageView imageView = (ImageView) view5.findViewById(R.id.iv_close);
                            // Hidden for forced updates so the user cannot dismiss the dialog.
                            imageView.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
                            // Only reachable when the icon is visible, that is when mustUpdate was
                            // false during onCreate.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override // android.view.View.OnClickListener
                                public final void onClick(View view6) {
                                    Dialog dialog = getDialog();
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                            FragmentActivity requireActivity = requireActivity();
                            // Scoped to the activity, so a dialog recreated after rotation
                            // observes the same instance, and LiveData hands each new observer its
                            // latest value.
                            UpdateAppViewModel updateAppViewModel = (UpdateAppViewModel) new ViewModelProvider(requireActivity).get(UpdateAppViewModel.class);
                            this.updateAppViewModel = updateAppViewModel;
                            LiveData updateResultData = updateAppViewModel.getUpdateResultData();
                            if (updateResultData != null) {
                                // Observed with this fragment as owner, so the observers end
                                // with it; the handlers still guard with isAdded.
                                updateResultData.observe(this, new Observer() {
                                    @Override // androidx.lifecycle.Observer
                                    public final void onChanged(Object obj) {
                                        UpgradeDialog.onUpdateResultChanged(UpgradeDialog.this, (Integer) obj);
                                    }
                                });
                            }
                            UpdateAppViewModel updateAppViewModel2 = this.updateAppViewModel;
                            if (updateAppViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("updateAppViewModel");
                                throw null;
                            }
                            LiveData updateProgressData = updateAppViewModel2.getUpdateProgressData();
                            if (updateProgressData != null) {
                                updateProgressData.observe(this, new Observer() {
                                    @Override // androidx.lifecycle.Observer
                                    public final void onChanged(Object obj) {
                                        UpgradeDialog.onProgressChanged(UpgradeDialog.this, (Integer) obj);
                                    }
                                });
                            }
                            // Only read from the arguments when no bean was assigned directly; an
                            // object of another type under that key counts as missing.
                            if (apkBean == null) {
                                Bundle arguments = getArguments();
                                Serializable serializable = arguments != null ? arguments.getSerializable("apkBean") : null;
                                UpdateAppBean serializable2 = serializable instanceof UpdateAppBean ? (UpdateAppBean) serializable : null;
                                if (serializable2 == null) {
                                    dismissAllowingStateLoss();
                                    return;
                                }
                                apkBean = serializable2;
                            }
                            // Update notes are keyed by language; plain "zh" uses the "zh-TW" notes, "en" is the fallback
                            String str2 = Constants.currentLanguage;
                            if (Intrinsics.areEqual(str2, "zh")) {
                                str2 = "zh-TW";
                            }
                            try {
                                UpdateAppBean updateAppBean = apkBean;
                                // The current language's notes win, then the "en" entry; with
                                // neither, string stays null and tvContent keeps its layout text.
                                // For example, with language "fr" and a map holding only "en" and
                                // "zh-TW", the "en" text is shown. Any exception during the
                                // lookup, for instance from a null map, also leaves string null.
                                string = (updateAppBean == null || !updateAppBean.getUpdateInfo().containsKey(str2)) ? (apkBean == null || !apkBean.getUpdateInfo().containsKey("en")) ? null : (String) apkBean.getUpdateInfo().get("en") : (String) apkBean.getUpdateInfo().get(str2);
                            } catch (Exception unused) {
                                string = null;
                            }
                            try {
                                UpdateAppBean updateAppBean2 = apkBean;
                                if (updateAppBean2 != null) {
                                    str = updateAppBean2.getTargetVersion();
                                }
                            } catch (Exception unused2) {
                            }
                            if (string != null) {
                                TextView textView = tvContent;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                                    throw null;
                                }
                                textView.setText(string);
                            }
                            if (string != null) {
                                TextView textView2 = tvContent;
                                if (textView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvContent");
                                    throw null;
                                }
                                textView2.setText(string);
                            }
                            // The version line is the localized update label, a colon and the
                            // version, so version "2.3.1" becomes the label followed by ":2.3.1".
                            // With no version the field keeps its layout text.
                            if (str != null) {
                                TextView textView3 = targetVersion;
                                if (textView3 != null) {
                                    textView3.setText(requireContext().getString(R.string.update) + ":" + str);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("targetVersion");
                                throw null;
                            }
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Removes the dialog window's background drawable when both a dialog and its window exist. The
     * returned view comes from the superclass; the visible content is the layout passed to
     * setContentView in setupDialog.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Dialog dialog = this.getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setBackgroundDrawable(null);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Copies the current apkBean into the arguments bundle, which the framework keeps across
     * recreation. If the fragment was created without arguments nothing is saved, and the
     * recreated dialog dismisses itself in onCreate.
     */
    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable("apkBean", this.apkBean);
        }
    }

    /**
     * Runs after super.onStart has shown the dialog, and sizes the window to full width (-1 is
     * MATCH_PARENT) with a height that wraps its content (-2 is WRAP_CONTENT).
     */
    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onStart() {
        Window window;
        super.onStart();
        new DisplayMetrics();
        Dialog dialog = this.getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -2);
        }
    }

    /**
     * Attaches the layout inflated in onCreate to the dialog and derives the visible controls from
     * the bar's current progress and isSucceed. At 0 only the button shows; at 100 bar, text and
     * button all show; after a failure only the button shows. Any other value, such as 40 with
     * isSucceed true, shows bar and text with the button hidden. It ends by routing button taps to
     * onConfirmClick.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        // Touch-outside and back handling follow the fragment's cancelable flag and the dialog's own, both set
        // from mustUpdate here.
        dialog.setCancelable(false);
        boolean z = !mustUpdate;
        setCancelable(z);
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(z);
        }
        // view is only set by onCreate, so reaching here without it throws.
        View view = this.view;
        if (view != null) {
            dialog.setContentView(view);
            LinearProgressIndicator linearProgressIndicator = progress;
            if (linearProgressIndicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            int progress2 = linearProgressIndicator.getProgress();
            if (progress2 == 0) {
                LinearProgressIndicator linearProgressIndicator2 = progress;
                if (linearProgressIndicator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                linearProgressIndicator2.setVisibility(View.GONE);
                TextView textView = tvProgress;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                textView.setVisibility(View.GONE);
                Button button = btnConfirm;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button.setVisibility(View.VISIBLE);
            } else if (progress2 == 100) {
                LinearProgressIndicator linearProgressIndicator3 = progress;
                if (linearProgressIndicator3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                linearProgressIndicator3.setVisibility(View.VISIBLE);
                TextView textView2 = tvProgress;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                textView2.setVisibility(View.VISIBLE);
                Button button2 = btnConfirm;
                if (button2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button2.setVisibility(View.VISIBLE);
            } else if (!isSucceed) {
                LinearProgressIndicator linearProgressIndicator4 = progress;
                if (linearProgressIndicator4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                linearProgressIndicator4.setVisibility(View.GONE);
                TextView textView3 = tvProgress;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                textView3.setVisibility(View.GONE);
                Button button3 = btnConfirm;
                if (button3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button3.setVisibility(View.VISIBLE);
            } else {
                LinearProgressIndicator linearProgressIndicator5 = progress;
                if (linearProgressIndicator5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                linearProgressIndicator5.setVisibility(View.VISIBLE);
                TextView textView4 = tvProgress;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProgress");
                    throw null;
                }
                textView4.setVisibility(View.VISIBLE);
                Button button4 = btnConfirm;
                if (button4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                    throw null;
                }
                button4.setVisibility(View.GONE);
            }
            Button button5 = btnConfirm;
            if (button5 != null) {
                // onUpdateResultChanged later replaces this listener for results 1 and 2, so it
                // handles taps only until such a result arrives.
                button5.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view2) {
                        UpgradeDialog.onConfirmClick(UpgradeDialog.this, view2);
                    }
                });
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    /**
     * Does nothing; all view setup happens in onCreate and setupDialog.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
    }
}
