// Stand-in for GSYVideoPlayer (a renderer, not served): the player engine type.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
