/*
 * Supplies a fresh map holding one entry, built from the config's args on every get call.
 */
package com.google.android.libraries.youtube.ads;

import com.google.common.base.Supplier;

import java.util.Map;

import unnamed.AdsModuleArgs;
import unnamed.AdsModuleConfig;
import unnamed.CompactMap;

public final class BaseAdsModule$$ExternalSyntheticLambda0 implements Supplier {
    public final AdsModuleConfig config;

    public BaseAdsModule$$ExternalSyntheticLambda0(AdsModuleConfig config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        // The map is created per call with room for the single entry put below, so no two callers
        // receive the same map instance.
        Map map = new CompactMap(1);
        AdsModuleArgs args = this.config.args;
        map.put(args.key(), args.value());
        return map;
    }
}
