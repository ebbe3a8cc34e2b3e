package com.google.android.libraries.youtube.logging.interaction;

import com.google.common.base.Supplier;

import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ClientConfigRecord;
import unnamed.ExperimentFlagConfig;
import unnamed.ExperimentFlagConfigBuilder;

/**
 * Supplies the interaction logging config from the snapshot. When bit 2048 of the record's b is clear,
 * it returns a config whose only set field is enabled = true.
 */
public final class InteractionLoggingController$$ExternalSyntheticLambda0 implements Supplier {
    public final ConfigSource f$0;

    public InteractionLoggingController$$ExternalSyntheticLambda0(ConfigSource configSnapshot) {
        this.f$0 = configSnapshot;
    }

    @Override
    public final Object get() {
        ExperimentFlagConfig interactionLoggingConfig;
        ClientConfig config = this.f$0.getConfig();
        ClientConfigRecord record = config.record;
        // An absent record is read as the default instance, so this bit test needs no null check.
        if (((record == null ? ClientConfigRecord.defaultInstance : record).b & 2048) != 0) {
            ClientConfigRecord record2 = config.record;
            interactionLoggingConfig = (record2 == null ? ClientConfigRecord.defaultInstance : record2).f;
            // If the bit is set but f is absent, the default config is returned. Either way
            // the result is never null.
            if (interactionLoggingConfig == null) {
                interactionLoggingConfig = ExperimentFlagConfig.DEFAULT_INSTANCE;
            }
        } else {
            ExperimentFlagConfigBuilder createBuilder = (ExperimentFlagConfigBuilder) ExperimentFlagConfig.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite must come before writing to instance so the shared default instance is
            // left untouched.
            createBuilder.copyOnWrite();
            ExperimentFlagConfig instance = (ExperimentFlagConfig) createBuilder.instance;
            instance.bitField0_ |= 1;
            instance.enabled_ = true;
            interactionLoggingConfig = (ExperimentFlagConfig) createBuilder.build();
        }
        return interactionLoggingConfig;
    }
}
