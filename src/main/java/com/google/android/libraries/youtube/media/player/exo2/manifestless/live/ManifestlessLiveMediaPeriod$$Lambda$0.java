/*
 * Supplies the liveStream field of a LiveStreamHolder. The field is read again on each get() call,
 * so later changes to it are seen.
 */
package com.google.android.libraries.youtube.media.player.exo2.manifestless.live;

import com.google.common.base.Supplier;

import unnamed.LiveStreamHolder;

public final class ManifestlessLiveMediaPeriod$$Lambda$0 implements Supplier {
  private final LiveStreamHolder holder;

  public ManifestlessLiveMediaPeriod$$Lambda$0(LiveStreamHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return this.holder.liveStream;
  }
}
