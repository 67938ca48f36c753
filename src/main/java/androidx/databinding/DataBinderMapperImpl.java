/*
 * Resolves a layout to its binding in two steps: getLayoutId turns a root view's tag, such as
 * "layout/activity_webview_0", into a layout id, and getDataBinder builds the binding class for
 * that id from the component and the view. Both methods list the same five layouts, so a tag that
 * maps to an id always has a binding.
 */
package androidx.databinding;

import android.view.View;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.databinding.ActivityVideoDetailsBindingImpl;
import com.dralelio.iflytube.databinding.ActivityVideoMixDetailsBindingImpl;
import com.dralelio.iflytube.databinding.ActivityVideoShortsBindingImpl;
import com.dralelio.iflytube.databinding.ActivityWebviewBindingImpl;
import com.dralelio.iflytube.databinding.FragmentHomeWrapperBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class; normally generated, and created
 * by {@link DataBindingUtil}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * An id outside the five listed gives null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_webview) {
      return new ActivityWebviewBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_home_wrapper) {
      return new FragmentHomeWrapperBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_video_shorts) {
      return new ActivityVideoShortsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_video_mix_details) {
      return new ActivityVideoMixDetailsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_video_details) {
      return new ActivityVideoDetailsBindingImpl(component, view);
    }
    return null;
  }

  /**
   * The multi-root variant returns null for every id, so none of these layouts can be bound from
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_webview_0": return R.layout.activity_webview;
      case "layout/fragment_home_wrapper_0": return R.layout.fragment_home_wrapper;
      case "layout/activity_video_shorts_0": return R.layout.activity_video_shorts;
      case "layout/activity_video_mix_details_0": return R.layout.activity_video_mix_details;
      case "layout/activity_video_details_0": return R.layout.activity_video_details;
      // An unknown tag yields 0, which no layout resource uses as its id.
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
