package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.ProtoFieldSet;
import unnamed.StartupConstants;

/**
 * Supplies whether the client's field set contains 1073828824. It is checked on every get.
 */
public final /* synthetic */ class WatchNextService$$ExternalSyntheticLambda2 implements Supplier
{
    public final /* synthetic */ ProtoFieldSet client;

    public /* synthetic */ WatchNextService$$ExternalSyntheticLambda2(ProtoFieldSet client) {
        super();
    this.client = client;
    }

    @Override
    public final Object get() {
        int startupValue = StartupConstants.VALUE;
        return this.client.has(1073828824);
    }
}
