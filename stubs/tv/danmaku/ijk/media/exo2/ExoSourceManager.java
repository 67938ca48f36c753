// Stand-in for GSYVideoPlayer's ExoPlayer source registry (a renderer, not served).
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
  private static ExoMediaSourceInterceptListener listener;

  public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener interceptListener) {
    listener = interceptListener;
  }

  public static ExoMediaSourceInterceptListener getExoMediaSourceInterceptListener() {
    return listener;
  }
}
