package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlaybackStatusCode;
import unnamed.CommandLock;

/**
 * Like PlayerStateNotifier, but the fetch controller is called while holding the CommandLock
 * class monitor.
 */
public final class AsyncMediaFetchControllerWrapper$SynchronizedPlayerStateTask implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackStatusCode state;

    public AsyncMediaFetchControllerWrapper$SynchronizedPlayerStateTask(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackStatusCode playerState) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.state = playerState;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        PlaybackStatusCode playerState = this.state;
        Class<CommandLock> cls = CommandLock.class;
        // Serializes with any other code locking CommandLock.class; the monitor is released
        // even when code 0 throws.
        synchronized (cls) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            int code = playerState.numericCode;
            int i = code - 1;
            if (code == 0) {
                throw null;
            }
            mediaFetchController.onPlayerState(i);
            return;
        }
    }
}
