/*
 * Defers loading of one DataPushResource. The captured request is passed to the captured factory's
 * loadResource each time get() runs, not when the Supplier is built.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import unnamed.DataPushResource;
import unnamed.DataPushContainerFactory;

public final class DataPushBlocksContainerFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final DataPushContainerFactory loader;
    public final DataPushResource request;

    public DataPushBlocksContainerFactory$$ExternalSyntheticLambda0(DataPushContainerFactory loader, DataPushResource request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object get() {
        return this.loader.loadResource(this.request);
    }
}
