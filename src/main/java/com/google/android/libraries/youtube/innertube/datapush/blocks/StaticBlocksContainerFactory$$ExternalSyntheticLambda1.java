/*
 * Builds a flags message from the captured blocks map. Each get() call passes that map and a null
 * second argument to the captured initializer's buildFlagsMessage.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import java.util.Map;

import unnamed.DataPushInitializer;

public final class StaticBlocksContainerFactory$$ExternalSyntheticLambda1 implements Supplier {
    public final DataPushInitializer builder;
    public final Map blocks;

    public StaticBlocksContainerFactory$$ExternalSyntheticLambda1(DataPushInitializer builder, Map map) {
        this.builder = builder;
        this.blocks = map;
    }

    @Override
    public final Object get() {
        // The map is held by reference, so changes made to it after construction are seen by later
        // get() calls.
        return this.builder.buildFlagsMessage(this.blocks, null);
    }
}
