/*
 * Supplier that reads the config value through the mapper's context provider on every get call, so
 * it reflects the provider's config at call time rather than at construction.
 */
package com.google.android.libraries.youtube.player.video;

import com.google.common.base.Supplier;

import unnamed.Mapper;

public final class LocalDirector$$Lambda$3 implements Supplier {
    public final Mapper mapper;

    @Override
    public final Object get() {
        return this.mapper.context.provider.getConfig().value;
    }

    public LocalDirector$$Lambda$3(Mapper mapper) {
        this.mapper = mapper;
    }
}
