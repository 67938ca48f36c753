package com.dralelio.iflytube.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** The lookup the binding classes call, in their argument order: id first, then the root view. */
final class LoggerKt {
  private LoggerKt() {
  }

  @Nullable
  static <T extends View> T findChildViewById(int id, View rootView) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
