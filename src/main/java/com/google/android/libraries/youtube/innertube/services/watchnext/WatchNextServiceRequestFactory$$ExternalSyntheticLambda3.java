package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.ProtoFieldSet;
import unnamed.StartupConstants;

/**
 * Supplies whether the client's field set contains 1073828824, checked again on each get.
 */
public final /* synthetic */ class WatchNextServiceRequestFactory$$ExternalSyntheticLambda3 implements Supplier
{
    public final /* synthetic */ ProtoFieldSet client;

    public /* synthetic */ WatchNextServiceRequestFactory$$ExternalSyntheticLambda3(ProtoFieldSet client) {
        super();
    this.client = client;
    }

    @Override
    public final Object get() {
        int startupValue = StartupConstants.VALUE;
        return this.client.has(1073828824);
    }
}
