/*
 * Forwards a seek time to the owner's fetch controller when run. The Time is passed as given, with
 * no clip check or unit conversion.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Time;

public final class AsyncMediaFetchControllerWrapper$SeekTask implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final Time time;

    public AsyncMediaFetchControllerWrapper$SeekTask(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, Time time2) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.time = time2;
    }

    @Override
    public final void run() {
        this.owner.fetchController.onSeek(this.time);
    }
}
