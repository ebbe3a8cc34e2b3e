package com.google.android.libraries.youtube.innertube.services.watchnext;

import com.google.common.base.Supplier;

import unnamed.FlagBuffer;
import unnamed.StartupConstants;

/**
 * Supplies whether startup flag 1073828824 is set. It is checked on every get.
 */
public final /* synthetic */ class WatchNextService$$ExternalSyntheticLambda2 implements Supplier
{
    public final /* synthetic */ FlagBuffer client;

    public /* synthetic */ WatchNextService$$ExternalSyntheticLambda2(FlagBuffer client) {
        super();
    this.client = client;
    }

    @Override
    public final Object get() {
        int startupValue = StartupConstants.VALUE;
        return this.client.has(1073828824);
    }
}
