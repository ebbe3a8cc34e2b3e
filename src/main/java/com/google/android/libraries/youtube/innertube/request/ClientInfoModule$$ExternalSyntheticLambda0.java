/*
 * Adapts a ClientInfoSource to a Guava Supplier: each get asks the stored source for its info
 * again, so this wrapper keeps no result of its own between calls.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.ClientInfoSource;

public final /* synthetic */ class ClientInfoModule$$ExternalSyntheticLambda0 implements Supplier
{
    public final /* synthetic */ ClientInfoSource provider;

    public /* synthetic */ ClientInfoModule$$ExternalSyntheticLambda0(ClientInfoSource provider) {
        super();
    this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.getInfo();
    }
}
