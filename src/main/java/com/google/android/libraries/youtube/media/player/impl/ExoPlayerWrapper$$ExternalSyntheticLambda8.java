/*
 * Supplies, as a Long, the current time in milliseconds from the timer of the wrapper's time
 * tracker, read on each get. When the wrapper has no tracker, it returns 0.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;
import unnamed.TimeTracker;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda8 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda8(PlayerWrapper exoPlayerWrapper) {
        this.wrapper = exoPlayerWrapper;
    }

    @Override
    public final Object get() {
        TimeTracker tracker = this.wrapper.timeTracker;
        return Long.valueOf(tracker != null ? tracker.timer.currentTimeMs() : 0L);
    }
}
