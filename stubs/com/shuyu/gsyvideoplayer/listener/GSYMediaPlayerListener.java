// Stand-in for GSYVideoPlayer (a renderer, not served here): what the manager tells the player in front.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onVideoPause();

    void onVideoResume();
}
