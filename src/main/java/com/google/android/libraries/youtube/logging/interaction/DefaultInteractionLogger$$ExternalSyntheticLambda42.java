/*
 * Returns, on each get, whether one particular experiment flag is set to true in the current
 * config snapshot of the given flag values.
 */
package com.google.android.libraries.youtube.logging.interaction;

import com.google.common.base.Supplier;

import unnamed.ConfigSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.Flags;
import unnamed.FlagValues;

public final class DefaultInteractionLogger$$ExternalSyntheticLambda42 implements Supplier {
    public final FlagValues f$0;

    public DefaultInteractionLogger$$ExternalSyntheticLambda42(FlagValues interactionLoggingFlags) {
        this.f$0 = interactionLoggingFlags;
    }

    @Override
    public final Object get() {
        FlagValues flagValues = this.f$0;
        if (flagValues.startOffset + 83 >= 0) {
            boolean z2 = Flags.state.loaded;
        }
        boolean z3 = Flags.state.loaded;
        ConfigSource configSnapshot = flagValues.snapshot;
        // Only when a snapshot exists and the flag is present with a boolean value (valueCase 1)
        // does the result become the flag's stored Boolean; otherwise it is false, and an absent
        // experiment config is treated as the default instance.
        boolean z = false;
        if (configSnapshot != null) {
            ExperimentConfig experimentConfig = configSnapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = experimentConfig.flags.get(45623208L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                z = (Boolean) experimentFlag.value;
            }
        }
        return Boolean.valueOf(z);
    }
}
