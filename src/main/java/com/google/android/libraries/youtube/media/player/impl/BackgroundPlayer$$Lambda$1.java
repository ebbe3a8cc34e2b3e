/*
 * Supplies the playback position in milliseconds for a BackgroundPlayerImpl. It reads
 * playbackPosition afresh on every get().
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.BackgroundPlayerImpl;
import unnamed.PlaybackPosition;
import unnamed.PositionTracker;

public final class BackgroundPlayer$$Lambda$1 implements Supplier {
  private final BackgroundPlayerImpl player;

  public BackgroundPlayer$$Lambda$1(BackgroundPlayerImpl player) {
    this.player = player;
  }

  @Override
  public final Object get() {
    PlaybackPosition playbackPosition = this.player.playbackPosition;
    // A null playbackPosition yields 0L. A non-null one must be a PositionTracker, or the cast
    // throws ClassCastException.
    return playbackPosition != null
        ? ((PositionTracker) playbackPosition).positionSource.getPositionMs()
        : 0L;
  }
}
