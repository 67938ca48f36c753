// Stand-in for GSYVideoPlayer (a renderer, not served here): the player's options, handed to the
// player by build. The stand-in draws nothing, so the touch, rotation and animation options are
// kept but have nothing to act on.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private VideoAllCallBack callBack;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) { return this; }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean value) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) { return this; }

    public GSYVideoOptionBuilder setPlayTag(String tag) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean value) { return this; }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean value) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) { return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean value) { return this; }

    /**
     * Ignored in this stub; the library releases the player when audio focus is lost, if this is
     * set.
     */
    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean value) { return this; }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        this.title = title;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(url, cacheWithPlay, title);
        player.setVideoAllCallBack(callBack);
    }
}
