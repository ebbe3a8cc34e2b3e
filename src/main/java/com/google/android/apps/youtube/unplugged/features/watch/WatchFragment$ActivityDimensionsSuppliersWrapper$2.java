/*
 * Supplies a fixed VideoSize chosen at construction, returning that same object from every get
 * call instead of measuring any view.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import unnamed.VideoSize;

public class WatchFragment$ActivityDimensionsSuppliersWrapper$2 extends ViewportDimensionsSupplier {

  final VideoSize dimensions;

  public WatchFragment$ActivityDimensionsSuppliersWrapper$2(VideoSize dimensions) {
    this.dimensions = dimensions;
  }

  @Override
  public final Object get() {
    return dimensions;
  }
}
