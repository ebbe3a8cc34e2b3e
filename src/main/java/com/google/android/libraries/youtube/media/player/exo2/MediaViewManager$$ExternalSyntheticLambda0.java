/*
 * Returns the MediaSourceController given to the constructor, the same instance on every call; the
 * supplier holds no other state.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import unnamed.MediaSourceController;

public final class MediaViewManager$$ExternalSyntheticLambda0 implements Supplier {
    public final MediaSourceController controller;

    public MediaViewManager$$ExternalSyntheticLambda0(MediaSourceController controller) {
        this.controller = controller;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.controller;
    }
}
