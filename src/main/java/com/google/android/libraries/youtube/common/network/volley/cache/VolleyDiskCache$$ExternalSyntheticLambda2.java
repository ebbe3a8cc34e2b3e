/*
 * Supplies a Boolean from experiment flag 45614581 in the DiskCacheHolder's current config,
 * falling back to false; every step matches the VolleyDiskCache$$ExternalSyntheticLambda1 supplier
 * except the flag id.
 */
package com.google.android.libraries.youtube.common.network.volley.cache;

import com.google.common.base.Supplier;

import java.util.Map;

import unnamed.DiskCacheHolder;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;

public final /* synthetic */ class VolleyDiskCache$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ DiskCacheHolder diskCacheHolder;

    public /* synthetic */ VolleyDiskCache$$ExternalSyntheticLambda2(DiskCacheHolder diskCacheHolder) {
        this.diskCacheHolder = diskCacheHolder;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ExperimentConfig experimentFlags = this.diskCacheHolder.store.current().flags;
        if (experimentFlags == null) {
            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag.Builder builder = (ExperimentFlag.Builder) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType();
        builder.setBooleanValue(false);
        // This fallback flag, built with a false boolean value, is used when the id is missing
        // from the overrides map.
        ExperimentFlag build = (ExperimentFlag) builder.build();
        Map overrides = experimentFlags.flags;
        Long flagId = 45614581L;
        if (overrides.containsKey(flagId)) {
            build = (ExperimentFlag) overrides.get(flagId);
        }
        // Only a boolean-valued flag (valueCase 1) returns its stored value; every other case
        // returns false.
        if (build.valueCase == 1) {
            return ((Boolean) build.value).booleanValue();
        }
        return false;
    }
}
