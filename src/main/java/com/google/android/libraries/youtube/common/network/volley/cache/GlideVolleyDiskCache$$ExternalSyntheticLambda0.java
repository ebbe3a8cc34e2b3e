/*
 * Returns a boolean experiment setting, read fresh from the held FlagValues snapshot on each get()
 * call. get() falls back to the default ExperimentConfig when the snapshot's config has none,
 * looks up one flag by numeric key, and returns its value only when the flag's value case is 1.
 */
package com.google.android.libraries.youtube.common.network.volley.cache;

import unnamed.ConfigSource;
import com.google.common.base.Supplier;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Flags;
import unnamed.FlagValues;

public final class GlideVolleyDiskCache$$ExternalSyntheticLambda0 implements Supplier {
    public final FlagValues flagValues;

    public GlideVolleyDiskCache$$ExternalSyntheticLambda0(FlagValues flagValues) {
        this.flagValues = flagValues;
    }

    @Override
    public final Object get() {
        FlagValues values = this.flagValues;
        if (values.startOffset + 76 >= 0) {
            boolean ready = Flags.state.ready;
        }
        boolean ready = Flags.state.ready;
        // A null snapshot skips every lookup, so the result stays false.
        ConfigSource provider = values.snapshot;
        // Boolean experiment flag 45429759, false when absent or not a boolean.
        boolean enabled = false;
        if (provider != null) {
            ExperimentConfig config = provider.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45429759L);
            if (flag == null) {
                flag = null;
            }
            // The value is cast to Boolean only when valueCase is 1, so a flag holding another
            // kind of value leaves the result false instead of failing the cast.
            if (flag != null && flag.valueCase == 1) {
                enabled = (Boolean) flag.value;
            }
        }
        return enabled;
    }
}
