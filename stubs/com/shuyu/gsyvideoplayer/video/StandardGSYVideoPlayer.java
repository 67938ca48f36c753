// Stand-in for GSYVideoPlayer (a renderer, not served here): it draws nothing of the video. It
// shows the layout a subclass names (with the library's ids: title, back, fullscreen), takes the
// source, and reports to its callback the states a player would: prepared on play, full screen
// entered and left.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    private boolean playing;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mTitleTextView = findViewById(libraryId("title"));
        mBackButton = findViewById(libraryId("back"));
        mFullscreenButton = findViewById(libraryId("fullscreen"));
    }

    /** The library's own id [name], merged into the app's resources. */
    protected int libraryId(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isPlaying() {
        return playing;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setListener(this);
        playing = true;
        // onPrepared fires at once here without loading mUrl, whereas the library reports it only
        // after the media has been prepared.
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /**
     * Returns this same player and adds no view, whereas the library builds a separate full-screen
     * player in the window and returns that.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        fullscreen = true;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    public void quitFullscreen() {
        fullscreen = false;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    public void release() {
        // Only clears the flag in this stub, whereas the library frees the media.
        playing = false;
    }

    @Override
    public void onVideoPause() {
        playing = false;
    }

    @Override
    public void onVideoResume() {
        playing = true;
    }
}
