// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYStateUiListener), which no
// registry serves: hears each change of the player's state (the CURRENT_STATE_* values of
// StandardGSYVideoPlayer, e.g. 2 playing, 6 played to the end).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {

    void onStateChanged(int state);
}
