package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayabilitySettings that starts from that message's default instance.
 */
public final class PlayabilitySettingsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PlayabilitySettingsBuilder() {
        super(PlayabilitySettings.DEFAULT_INSTANCE);
    }

    public PlayabilitySettingsBuilder setVersion(int value) {
        // copyOnWrite is needed before every change to the builder's instance.
        copyOnWrite();
        // Bit 1 marks version as present alongside the value.
        ((PlayabilitySettings) instance).bitField0 |= 1;
        ((PlayabilitySettings) instance).version = value;
        return this;
    }

    public PlayabilitySettingsBuilder putAdultConfirmations(String key, boolean value) {
        copyOnWrite();
        PlayabilitySettings settings = (PlayabilitySettings) instance;
        MapFieldLite confirmations = settings.adultConfirmations;
        // Copy the map before writing if the current one is immutable.
        if (!confirmations.isMutable()) {
            settings.adultConfirmations = confirmations.mutableCopy();
        }
        settings.adultConfirmations.put(key, value);
        return this;
    }
}
