/*
 * Adapts a ClientInfoSource to a Guava Supplier that, on every get, asks the source for a new
 * builder and returns what that builder's build produces.
 */
package com.google.android.libraries.youtube.innertube.request;

import com.google.common.base.Supplier;

import unnamed.ClientInfoSource;

public final /* synthetic */ class ClientInfoModule$$ExternalSyntheticLambda1 implements Supplier
{
    /**
     * The builder source, fixed at construction and consulted again on each get.
     */
    public final /* synthetic */ ClientInfoSource builderProvider;

    public /* synthetic */ ClientInfoModule$$ExternalSyntheticLambda1(ClientInfoSource builderProvider) {
        super();
    this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        return this.builderProvider.newBuilder().build();
    }
}
