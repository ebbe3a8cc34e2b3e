package com.google.android.libraries.youtube.logging.interaction;

import com.google.common.base.Supplier;

import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.InteractionLoggingConfig;
import unnamed.InteractionLoggingConfigBuilder;
import unnamed.Record;

/**
 * Supplies the interaction logging config from the snapshot. When bit 2048 of recordId is clear,
 * it returns a config whose only set field is enabled = true.
 */
public final class InteractionLoggingController$$ExternalSyntheticLambda0 implements Supplier {
    public final ConfigSource f$0;

    public InteractionLoggingController$$ExternalSyntheticLambda0(ConfigSource configSnapshot) {
        this.f$0 = configSnapshot;
    }

    @Override
    public final Object get() {
        InteractionLoggingConfig interactionLoggingConfig;
        ClientConfig config = this.f$0.getConfig();
        Record record = config.record;
        // An absent record is read as the default instance, so this bit test needs no null check.
        if (((record == null ? Record.DEFAULT_INSTANCE : record).recordId & 2048) != 0) {
            Record record2 = config.record;
            interactionLoggingConfig = (record2 == null ? Record.DEFAULT_INSTANCE : record2).location;
            // If the bit is set but location is absent, the default config is returned. Either way
            // the result is never null.
            if (interactionLoggingConfig == null) {
                interactionLoggingConfig = InteractionLoggingConfig.DEFAULT_INSTANCE;
            }
        } else {
            InteractionLoggingConfigBuilder createBuilder = (InteractionLoggingConfigBuilder) InteractionLoggingConfig.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite must come before writing to instance so the shared default instance is
            // left untouched.
            createBuilder.copyOnWrite();
            InteractionLoggingConfig instance = (InteractionLoggingConfig) createBuilder.instance;
            instance.bitField0_ |= 1;
            instance.enabled_ = true;
            interactionLoggingConfig = (InteractionLoggingConfig) createBuilder.build();
        }
        return interactionLoggingConfig;
    }
}
