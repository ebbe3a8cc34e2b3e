/*
 * Wraps a single fixed RetryConfig as a Supplier, for places that expect a supplier of retry
 * settings. get returns the same instance that was given to the constructor.
 */
package com.google.android.libraries.youtube.media.player.exo2.utils;

import com.google.common.base.Supplier;

import unnamed.RetryConfig;

public final /* synthetic */ class MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ RetryConfig f$0;

    public /* synthetic */ MedialibLoadErrorHandlingPolicy$LiveNoContentRetryPolicy$$ExternalSyntheticLambda0(RetryConfig retryConfig) {
        this.f$0 = retryConfig;
    }

    @Override
    public final Object get() {
        return this.f$0;
    }
}
