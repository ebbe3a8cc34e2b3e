/*
 * Adapts a fixed VideoSize into a ViewportDimensionsSupplier: the constructor stores the one
 * object in both fields, and get hands it back as is.
 */
package com.google.android.apps.youtube.unplugged.watch.playback.lifecycle.impl;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import unnamed.VideoSize;

public final class PlaybackLifecycleManagerImpl$Companion$toSupplier$1 extends ViewportDimensionsSupplier {
   public final VideoSize $this_toSupplier;
   /** The same dimensions, under the name PlaybackModality reads them by. */
   public final VideoSize dimensions;

   public PlaybackLifecycleManagerImpl$Companion$toSupplier$1(VideoSize dimensions) {
      this.$this_toSupplier = dimensions;
      this.dimensions = dimensions;
   }

   @Override
   public final Object get() {
      // The field is final, so every call returns the same instance.
      return this.$this_toSupplier;
   }
}
