// Stand-in for GSYVideoPlayer's ExoPlayer engine (a renderer, not served).
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
}
