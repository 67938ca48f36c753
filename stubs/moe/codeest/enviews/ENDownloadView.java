// Stand-in for the ENViews library (not served here): an animated icon view that draws nothing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
  public ENDownloadView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
