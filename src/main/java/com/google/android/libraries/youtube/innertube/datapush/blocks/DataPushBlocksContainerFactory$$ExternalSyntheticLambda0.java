package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import unnamed.ContainerRequest;
import unnamed.DataPushContainerLoader;

/**
 * Loads the resource for the captured request each time get() is called; nothing here caches the
 * result.
 */
public final class DataPushBlocksContainerFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final DataPushContainerLoader loader;
    public final ContainerRequest request;

    public DataPushBlocksContainerFactory$$ExternalSyntheticLambda0(DataPushContainerLoader loader, ContainerRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object get() {
        return this.loader.loadResource(this.request);
    }
}
