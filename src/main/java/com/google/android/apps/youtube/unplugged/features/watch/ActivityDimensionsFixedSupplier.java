package com.google.android.apps.youtube.unplugged.features.watch;

import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

import unnamed.ViewportDimensions;

/** Supplies fixed viewport dimensions. */
public class ActivityDimensionsFixedSupplier extends ViewportDimensionsSupplier {
    final ViewportDimensions fixedDimensions;

    public ActivityDimensionsFixedSupplier(ViewportDimensions fixedDimensions) {
        this.fixedDimensions = fixedDimensions;
    }

    @Override
    public final Object get() {
        // The same instance is returned on every call, so every caller sees any change made to it.
        return fixedDimensions;
    }
}
