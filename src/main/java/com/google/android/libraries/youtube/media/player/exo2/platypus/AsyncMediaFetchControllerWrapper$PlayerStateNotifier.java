/*
 * Forwards a player state to the owner's fetch controller with no check, unlike PlayerStateTask,
 * which first checks the front clip.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlaybackStatusCode;


public final class AsyncMediaFetchControllerWrapper$PlayerStateNotifier implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackStatusCode state;

    public AsyncMediaFetchControllerWrapper$PlayerStateNotifier(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackStatusCode playerState) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.state = playerState;
    }

    @Override
    public final void run() {
        PlaybackStatusCode playerState = this.state;
        int code = playerState.numericCode;
        // Codes are shifted down by one, so 3 becomes 2. Code 0 executes throw null, which raises
        // NullPointerException.
        int i = code - 1;
        if (code == 0) {
            throw null;
        }
        this.owner.fetchController.onPlayerState(i);
    }
}
