/*
 * Builds ExponentialBackoffConfig values through chained setters; each setter calls copyOnWrite,
 * then stores its value and sets its own bitField0_ bit, so a reader can tell which of the four
 * fields were set.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ExponentialBackoffConfig default instance.
 */
public final class ExponentialBackoffConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public ExponentialBackoffConfigBuilder() {
        // Starts from the shared default instance, so every field reads 0 and bitField0_ is 0
        // until a setter runs.
        super(ExponentialBackoffConfig.defaultInstance);
    }

    public ExponentialBackoffConfigBuilder setInitialDelayMs(int value) {
        copyOnWrite();
        ((ExponentialBackoffConfig) instance).bitField0_ |= 1;
        ((ExponentialBackoffConfig) instance).initialDelayMs = value;
        return this;
    }

    public ExponentialBackoffConfigBuilder setMaxDelayMs(int value) {
        // Max delay uses bit 4, not 2; setting only initial and max delay leaves bitField0_ at 5.
        copyOnWrite();
        ((ExponentialBackoffConfig) instance).bitField0_ |= 4;
        ((ExponentialBackoffConfig) instance).maxDelayMs = value;
        return this;
    }

    public ExponentialBackoffConfigBuilder setMultiplier(float value) {
        copyOnWrite();
        ((ExponentialBackoffConfig) instance).bitField0_ |= 2;
        ((ExponentialBackoffConfig) instance).multiplier = value;
        return this;
    }

    public ExponentialBackoffConfigBuilder setJitter(float value) {
        copyOnWrite();
        ((ExponentialBackoffConfig) instance).bitField0_ |= 8;
        ((ExponentialBackoffConfig) instance).jitter = value;
        return this;
    }
}
