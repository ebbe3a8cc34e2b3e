package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import unnamed.ContainerBuilder;

/**
 * Runs builder initialization for its effect; the supplier always returns null.
 */
public final class StaticBlocksContainerFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final ContainerBuilder builder;

    public StaticBlocksContainerFactory$$ExternalSyntheticLambda0(ContainerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object get() {
        this.builder.initialize();
        return null;
    }
}
