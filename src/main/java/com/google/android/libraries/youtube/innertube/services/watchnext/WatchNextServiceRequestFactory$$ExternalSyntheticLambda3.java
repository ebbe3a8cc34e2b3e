package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.FlagBuffer;
import unnamed.StartupConstants;

/**
 * Supplies whether startup flag 1073828824 is set, checked again on each get.
 */
public final /* synthetic */ class WatchNextServiceRequestFactory$$ExternalSyntheticLambda3 implements Supplier
{
    public final /* synthetic */ FlagBuffer client;

    public /* synthetic */ WatchNextServiceRequestFactory$$ExternalSyntheticLambda3(FlagBuffer client) {
        super();
    this.client = client;
    }

    @Override
    public final Object get() {
        int startupValue = StartupConstants.VALUE;
        return this.client.has(1073828824);
    }
}
