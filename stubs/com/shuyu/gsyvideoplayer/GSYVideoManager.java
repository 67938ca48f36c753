// Stand-in for GSYVideoPlayer (a renderer, not served here): the one player in front, its pause,
// resume and release, and leaving full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player in front, or null. */
    public GSYMediaPlayerListener listener() {
        return current;
    }

    public void setListener(StandardGSYVideoPlayer player) {
        current = player;
    }

    /** Leaves full screen; false when no player was in full screen. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.current;
        if (player == null || !player.isIfCurrentIsFullscreen()) return false;
        player.quitFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
    }
}
