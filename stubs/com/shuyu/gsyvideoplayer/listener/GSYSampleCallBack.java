// Stand-in for GSYVideoPlayer (a renderer, not served here): callbacks that do nothing until overridden.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {}

    @Override
    public void onAutoComplete(String url, Object... objects) {}

    @Override
    public void onClickStartError(String url, Object... objects) {}

    @Override
    public void onEnterFullscreen(String url, Object... objects) {}

    @Override
    public void onQuitFullscreen(String url, Object... objects) {}
}
