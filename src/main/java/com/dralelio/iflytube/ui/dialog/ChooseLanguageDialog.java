/*
 * Presents a full-width dialog listing languages to pick. setupDialog inflates the layout, stores
 * the list and the confirm button in fields and installs the view as dialog content. It then pairs
 * the language_entries and language_values resource arrays by index into LanguageItemBean items
 * for ChooseLanguageAdapter. A field that is still null when read throws
 * UninitializedPropertyAccessException naming it. The confirm button gets a ConfirmClickListener
 * holding this dialog, and onStart resizes the window later, once it exists.
 */
package com.dralelio.iflytube.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.LanguageItemBean;
import com.dralelio.iflytube.ui.adapter.ChooseLanguageAdapter;
import com.dralelio.iflytube.ui.more.OnChooseLanguageListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLanguageDialog extends AppCompatDialogFragment {

    /**
     * These fields are filled in setupDialog and stay null until then.
     */
    public Button btnConfirm;
    public ChooseLanguageAdapter chooseLanguageAdapter;
    public OnChooseLanguageListener listener;
    public RecyclerView rvLanguage;
    public View view;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        new DisplayMetrics();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
            // is as tall as its content; the window exists only after the dialog is created, which
            // is why this runs in onStart.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_language, null);
        this.view = rootView;
        View loadingView = rootView.findViewById(R.id.cpi_loading);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) loadingView;
        View viewForList = this.view;
        if (viewForList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        View listView = viewForList.findViewById(R.id.rv_language);
        this.rvLanguage = (RecyclerView) listView;
        View viewForButton = this.view;
        if (viewForButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        View confirmView = viewForButton.findViewById(R.id.btn_confirm);
        this.btnConfirm = (Button) confirmView;
        View viewForContent = this.view;
        if (viewForContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        dialog.setContentView(viewForContent);
        Context context = getContext();
        Resources entryResources;
        String[] valueArray = null;
        // Without a context or resources, both arrays stay null and the language list below ends
        // up empty.
        String[] stringArray = (context == null || (entryResources = context.getResources()) == null) ? null : entryResources.getStringArray(R.array.language_entries);
        Context valuesContext = getContext();
        Resources valueResources;
        if (!(valuesContext == null || (valueResources = valuesContext.getResources()) == null)) {
            valueArray = valueResources.getStringArray(R.array.language_values);
        }
        Locale.getDefault().getLanguage();

        this.chooseLanguageAdapter = new ChooseLanguageAdapter();
        RecyclerView recyclerView = this.rvLanguage;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLanguage");
            throw null;
        }
        // The RecyclerView needs a layout manager before it can lay out any items; this one gives
        // a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView adapterRecyclerView = this.rvLanguage;
        if (adapterRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLanguage");
            throw null;
        }
        ChooseLanguageAdapter adapter = this.chooseLanguageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooseLanguageAdapter");
            throw null;
        }
        adapterRecyclerView.setAdapter(adapter);
        // This is the fallback when the arrays cannot be paired; an empty list leaves the adapter
        // without data.
        Object languages = Collections.emptyList();
        // Entries and values are paired by index, so both arrays must have the same length
        if (!(stringArray == null || stringArray.length == 0) && Intrinsics.areEqual(stringArray != null ? Integer.valueOf(stringArray.length) : null, valueArray != null ? Integer.valueOf(valueArray.length) : null)) {
            // For example, three entries and three values give three items, each entry i paired
            // with value i; three entries against two values skip this loop entirely.
            ArrayList items = new ArrayList(stringArray.length);
            int length = stringArray.length;
            int entryIndex = 0;
            int valueIndex = 0;
            while (entryIndex < length) {
                String entry = stringArray[entryIndex];
                // valueArray is non-null here because its length matched a non-empty entry array.
                Intrinsics.checkNotNull(valueArray);
                String value = valueArray[valueIndex];
                items.add(new LanguageItemBean(entry, value));
                entryIndex++;
                valueIndex++;
            }
            languages = items;
        }
        Collection collection = (Collection) languages;
        // Only a non-empty pairing result reaches the adapter; otherwise setList is never called.
        if (collection != null && !collection.isEmpty()) {
            ChooseLanguageAdapter dataAdapter = this.chooseLanguageAdapter;
            if (dataAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chooseLanguageAdapter");
                throw null;
            }
            // The adapter receives a fresh ArrayList holding the items.
            dataAdapter.setList(new ArrayList<>(collection));
        }
        // Nothing to do when the dialog is shown
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
            }
        });
        Button button = this.btnConfirm;
        if (button != null) {
            // The layout must contain btn_confirm; if it does not, the cast above yields null and
            // the else branch throws.
            button.setOnClickListener(new ConfirmClickListener(this, 10));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            throw null;
        }
    }
}
