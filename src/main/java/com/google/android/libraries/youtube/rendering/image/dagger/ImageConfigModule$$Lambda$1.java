package com.google.android.libraries.youtube.rendering.image.dagger;

import android.content.res.Resources;

import com.google.android.apps.youtube.unplugged.R;
import com.google.common.base.Supplier;

import unnamed.ImageSizeConfig;

/**
 * Each get() builds a new ImageSizeConfig, with a size in whole pixels as returned by
 * getDimensionPixelSize.
 */
public final class ImageConfigModule$$Lambda$1 implements Supplier {
    private final Resources resources;

    @Override
    public final Object get() {
        Resources resources = this.resources;
        // Only the second dimension is used; the others are still resolved.
        resources.getDimensionPixelSize(R.dimen.image_config_thumbnail_small);
        int size = resources.getDimensionPixelSize(R.dimen.image_config_thumbnail_size);
        resources.getDimensionPixelSize(R.dimen.image_config_thumbnail_large);
        return new ImageSizeConfig(size);
    }

    public ImageConfigModule$$Lambda$1(Resources resources) {
        this.resources = resources;
    }
}
