// Stand-in for GSYVideoPlayer's engine choice (a renderer, not served).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
  private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

  public static void setPlayManager(Class<? extends IPlayerManager> manager) {
    playManager = manager;
  }

  public static Class<? extends IPlayerManager> getPlayManager() {
    return playManager;
  }
}
