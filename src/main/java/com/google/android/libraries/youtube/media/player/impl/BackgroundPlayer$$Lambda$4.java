/*
 * Reports the current state held in the player's playbackInfo, read on each get(). A null
 * playbackInfo makes get() throw NullPointerException.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.BackgroundPlayerImpl;

public final class BackgroundPlayer$$Lambda$4 implements Supplier {
  private final BackgroundPlayerImpl player;

  public BackgroundPlayer$$Lambda$4(BackgroundPlayerImpl player) {
    this.player = player;
  }

  @Override
  public final Object get() {
    return this.player.playbackInfo.getCurrentState();
  }
}
