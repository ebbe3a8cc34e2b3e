/*
 * Supplier that reads a long setting from the current experiment config on every get(): 300 when
 * there is no config snapshot or the flag is absent, the flag's long when valueCase is 2, and 0
 * when the flag holds another kind of value.
 */
package com.google.android.libraries.youtube.innertube.cache;

import com.google.common.base.Supplier;

import unnamed.CacheLoggerFlags;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;

public final /* synthetic */ class InnerTubeCacheEventLogger$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ CacheLoggerFlags f$0;

    public /* synthetic */ InnerTubeCacheEventLogger$$ExternalSyntheticLambda5(CacheLoggerFlags cacheLoggerFlags) {
        this.f$0 = cacheLoggerFlags;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        FlagValues flagValues = this.f$0.flagValues;
        long longValue;
        ConfigSource configSnapshot = flagValues.snapshot;
        if (configSnapshot == null) {
            return 300L;
        }
        ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
        if (experimentConfig == null) {
            // A snapshot without experimentConfig is replaced by the default instance before the
            // flag lookup.
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(Long.valueOf(45668013L));
        if (experimentFlag == null) {
            experimentFlag = null;
        }
        if (experimentFlag == null) {
            longValue = 300L;
        } else {
            // Only valueCase 2 is read as a Long; a flag stored under another case yields 0, not
            // the 300 fallback.
            if (experimentFlag.valueCase == 2) {
                longValue = ((Long) ((ExperimentFlag) experimentFlag).value).longValue();
            } else {
                longValue = 0;
            }
        }
        return Long.valueOf(longValue);
    }
}
