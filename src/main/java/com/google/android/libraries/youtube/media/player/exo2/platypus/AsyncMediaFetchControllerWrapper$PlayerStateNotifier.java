package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlayerState;

/**
 * Forwards the state to the fetch controller on every run, without the head-of-queue check
 * PlayerStateTask makes.
 */
public final class AsyncMediaFetchControllerWrapper$PlayerStateNotifier implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlayerState state;

    public AsyncMediaFetchControllerWrapper$PlayerStateNotifier(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlayerState playerState) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.state = playerState;
    }

    @Override
    public final void run() {
        PlayerState playerState = this.state;
        int code = playerState.code;
        // Same mapping as PlayerStateTask: code 3 is sent as 2, and code 0 throws
        // NullPointerException.
        int i = code - 1;
        if (code == 0) {
            throw null;
        }
        this.owner.fetchController.onPlayerState(i);
    }
}
