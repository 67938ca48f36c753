// Stand-in for GSYVideoPlayer's ijkplayer engine (a native renderer, not served).
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
  private static int logLevel;

  /**
   * Only stored in this stub; the library hands the level to the ijkplayer engine's native log.
   */
  public static void setLogLevel(int level) {
    logLevel = level;
  }

  public static int getLogLevel() {
    return logLevel;
  }
}
