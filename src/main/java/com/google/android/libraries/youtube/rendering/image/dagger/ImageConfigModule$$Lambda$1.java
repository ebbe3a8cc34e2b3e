package com.google.android.libraries.youtube.rendering.image.dagger;

import android.content.res.Resources;

import com.google.common.base.Supplier;

import unnamed.ImageConfig;

/**
 * Each get() builds a new ImageConfig, with a size in whole pixels as returned by
 * getDimensionPixelSize.
 */
public final class ImageConfigModule$$Lambda$1 implements Supplier {
    private final Resources resources;

    @Override
    public final Object get() {
        Resources resources = this.resources;
        // Only the second dimension is used; the others are still resolved.
        resources.getDimensionPixelSize(2131624859);
        int size = resources.getDimensionPixelSize(2131624340);
        resources.getDimensionPixelSize(2131624040);
        return new ImageConfig(size);
    }

    public ImageConfigModule$$Lambda$1(Resources resources) {
        this.resources = resources;
    }
}
