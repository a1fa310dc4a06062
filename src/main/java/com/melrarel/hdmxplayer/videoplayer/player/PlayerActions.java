/*
 * Holds a single static action callback; setting it replaces any earlier one. VideoPlayerView
 * calls it with ON_START.
 */
package com.melrarel.hdmxplayer.videoplayer.player;

public class PlayerActions {
    public static final int ON_START = 0;
    static UserAction userAction;

    public interface UserAction {
        void onAction(int type, Object url);
    }

    public static void setJzUserAction(UserAction action) {
        userAction = action;
    }
}
