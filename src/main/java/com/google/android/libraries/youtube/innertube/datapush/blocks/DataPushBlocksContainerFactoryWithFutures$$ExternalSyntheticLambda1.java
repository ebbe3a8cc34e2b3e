package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.base.Supplier;

import unnamed.EmptyResult;

/**
 * Always returns the single shared EmptyResult.EMPTY, so no new object is made per call.
 */
public final class DataPushBlocksContainerFactoryWithFutures$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final Object get() {
        return EmptyResult.EMPTY;
    }
}
