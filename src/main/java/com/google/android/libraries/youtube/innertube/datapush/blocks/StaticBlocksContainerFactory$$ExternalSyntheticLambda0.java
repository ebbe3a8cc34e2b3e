/*
 * Calls runInitialization on the captured DataPushInitializer each time get() runs. The result is
 * always null, so callers rely on the initialization itself.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import unnamed.DataPushInitializer;

public final class StaticBlocksContainerFactory$$ExternalSyntheticLambda0 implements Supplier {
    public final DataPushInitializer builder;

    public StaticBlocksContainerFactory$$ExternalSyntheticLambda0(DataPushInitializer builder) {
        this.builder = builder;
    }

    @Override
    public final Object get() {
        this.builder.runInitialization();
        return null;
    }
}
