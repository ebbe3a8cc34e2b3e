/*
 * Every get call returns the same VideoSize given to the constructor, so this viewport size never
 * follows later layout changes; a null passed in stays null.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import com.google.android.libraries.youtube.media.player.ViewportDimensionsSupplier;

import unnamed.VideoSize;

/** Supplies fixed viewport dimensions. */
public class ActivityDimensionsFixedSupplier extends ViewportDimensionsSupplier {
    final VideoSize fixedDimensions;

    public ActivityDimensionsFixedSupplier(VideoSize fixedDimensions) {
        this.fixedDimensions = fixedDimensions;
    }

    @Override
    public final Object get() {
        return fixedDimensions;
    }
}
