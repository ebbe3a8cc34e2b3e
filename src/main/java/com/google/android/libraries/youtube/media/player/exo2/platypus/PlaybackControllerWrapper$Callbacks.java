/*
 * Three host hooks taking the delegate: prepare answers with a ListenableFuture, while release and
 * seek, which gets a millisecond position, return nothing.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.common.util.concurrent.ListenableFuture;

/** Callbacks from a {@link PlaybackControllerWrapper} to its host. */
interface PlaybackControllerWrapper$Callbacks {
  ListenableFuture onPrepare(SabrPlaybackDelegate pcw);

  void onRelease(SabrPlaybackDelegate pcw);

  void onSeek(SabrPlaybackDelegate pcw, long positionMs);
}
