/*
 * Builds PlayerPreferences starting from the shared default instance. Each setter copies that
 * instance on its first write, then sets a field and its presence bit directly on the builder's
 * copy, and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlayerPreferences.DEFAULT_INSTANCE.
 */
public final class PlayerPreferencesBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlayerPreferencesBuilder() {
        super(PlayerPreferences.DEFAULT_INSTANCE);
    }

    public PlayerPreferencesBuilder setDoubleTapSettings(DoubleTapSettings settings) {
        // Must run before instance is read, or the write could land in the shared default
        // instance.
        copyOnWrite();
        PlayerPreferences instance = (PlayerPreferences) this.instance;
        // A null settings throws NullPointerException here, so neither the field nor presence bit
        // 1 is set.
        settings.getClass();
        instance.doubleTapSettings = settings;
        // Presence bits: 1 marks double-tap settings, 2 nerd stats, 4 autonav.
        instance.presenceBits |= 1;
        return this;
    }

    public PlayerPreferencesBuilder setNerdStatsEnabled(boolean nerdStatsEnabled) {
        copyOnWrite();
        PlayerPreferences instance = (PlayerPreferences) this.instance;
        // Bit 2 marks the field as set even when the value is false.
        instance.presenceBits |= 2;
        instance.nerdStatsEnabled = nerdStatsEnabled;
        return this;
    }

    public PlayerPreferencesBuilder setAutonavEnabled(boolean autonavEnabled) {
        copyOnWrite();
        PlayerPreferences instance = (PlayerPreferences) this.instance;
        instance.presenceBits |= 4;
        instance.autonavEnabled = autonavEnabled;
        return this;
    }
}
