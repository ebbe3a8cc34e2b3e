/*
 * Holds no fields and takes no constructor arguments, so every instance of this Supplier behaves
 * the same whichever caller holds it.
 */
package com.google.android.libraries.youtube.innertube.services.config;

import com.google.common.base.Supplier;

import unnamed.RequestPriority;

/**
 * Always supplies RequestPriority.NORMAL, whatever the context.
 */
public final /* synthetic */ class ConfigServiceModule$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return RequestPriority.NORMAL;
    }
}
