/*
 * Supplies a Boolean read from the current experiment configuration: the flag stored under key
 * 45402369, or false when the config or the key is absent. The holder's snapshot is read on every
 * get call, so the result follows whatever configuration the holder has at that moment.
 */
package com.google.android.libraries.youtube.innertube.services.heartbeat;

import com.google.common.base.Supplier;

import java.util.Map;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagValues;

public final class HeartbeatService$$ExternalSyntheticLambda0 implements Supplier {
    public final FlagValues configHolder;

    public HeartbeatService$$ExternalSyntheticLambda0(FlagValues configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public final Object get() {
        ExperimentConfig flagSet = this.configHolder.snapshot.getConfig().experimentConfig;
        if (flagSet == null) {
            flagSet = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Value used when the flag is absent: a boolean false.
        ExperimentFlag.Builder builder = (ExperimentFlag.Builder) ExperimentFlag.DEFAULT_INSTANCE.newBuilderForType();
        builder.setBooleanValue(false);
        ExperimentFlag flagValue = (ExperimentFlag) builder.build();
        Map map = flagSet.flags;
        Long valueOf = Long.valueOf(45402369);
        if (map.containsKey(valueOf)) {
            flagValue = (ExperimentFlag) map.get(valueOf);
        }
        boolean z = false;
        // Only valueCase 1 is read as a Boolean; a flag present under the key but holding any
        // other case leaves the result false instead of failing a cast.
        if (flagValue.valueCase == 1) {
            z = ((Boolean) flagValue.value).booleanValue();
        }
        return Boolean.valueOf(z);
    }
}
