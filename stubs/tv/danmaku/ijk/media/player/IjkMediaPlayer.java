// Stand-in for ijkplayer (a native renderer, not served): its log levels.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
  public static final int IJK_LOG_SILENT = 8;
}
