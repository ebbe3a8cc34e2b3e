/*
 * Supplies the current playback position, in milliseconds, for a BackgroundPlayerImpl. Its
 * playbackPosition field is read at call time, not when the supplier is built.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.BackgroundPlayerImpl;
import unnamed.PlaybackPosition;
import unnamed.PositionTracker;

public final class BackgroundPlayer$$Lambda$0 implements Supplier {
  private final BackgroundPlayerImpl player;

  public BackgroundPlayer$$Lambda$0(BackgroundPlayerImpl player) {
    this.player = player;
  }

  @Override
  public final Object get() {
    PlaybackPosition playbackPosition = this.player.playbackPosition;
    // With no playbackPosition yet, yields 0L. Otherwise it casts to PositionTracker, so any other
    // PlaybackPosition type throws ClassCastException.
    return playbackPosition != null
        ? ((PositionTracker) playbackPosition).positionSource.getPositionMs()
        : 0L;
  }
}
