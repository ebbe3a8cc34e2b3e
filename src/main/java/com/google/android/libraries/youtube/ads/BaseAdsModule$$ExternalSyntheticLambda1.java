/*
 * Supplies whatever the stored config's provide() returns, calling it again on every get so that
 * nothing is cached here.
 */
package com.google.android.libraries.youtube.ads;

import com.google.common.base.Supplier;

import unnamed.AdsModuleConfig;

public final class BaseAdsModule$$ExternalSyntheticLambda1 implements Supplier {
    public final AdsModuleConfig config;

    public BaseAdsModule$$ExternalSyntheticLambda1(AdsModuleConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return this.config.provide();
    }
}
