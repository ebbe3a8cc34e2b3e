/*
 * Builds a DisplaySettings by editing the message it wraps: every method calls copyOnWrite first,
 * so edits land on the builder's own instance and not on the shared DEFAULT_INSTANCE it starts
 * from. It then casts the inherited instance field and returns this, so calls chain. Setters write
 * one scalar field with its bit in bitField0, and the bits match those listed on DisplaySettings.
 * Puts and clears change one map field each and touch no presence bit.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DisplaySettings.DEFAULT_INSTANCE. Each setter also
 * sets the field's presence bit, whatever the value. Each put replaces a non-mutable map by a mutable
 * copy, or by a new empty map, before it puts.
 */
public final class DisplaySettingsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DisplaySettingsBuilder() {
        super(DisplaySettings.DEFAULT_INSTANCE);
    }

    /**
     * A null value throws only after copyOnWrite has run, so the field and its bit are left
     * unchanged.
     */
    public DisplaySettingsBuilder setBandwidthSamples(SegmentTimingList value) {
        copyOnWrite();
        DisplaySettings settings = (DisplaySettings) instance;
        if (value == null) {
            throw new NullPointerException();
        }
        settings.bandwidthSamples = value;
        // Bit 2 marks bandwidthSamples as present.
        settings.bitField0 |= 2;
        return this;
    }

    /**
     * Any int, 0 included, sets bit 0x4, so an explicit 0 reads as present.
     */
    public DisplaySettingsBuilder setQualityLevel(int value) {
        copyOnWrite();
        DisplaySettings settings = (DisplaySettings) instance;
        settings.bitField0 |= 4;
        settings.qualityLevel = value;
        return this;
    }

    public DisplaySettingsBuilder setLastManualQualitySelectionCpn(String value) {
        copyOnWrite();
        DisplaySettings settings = (DisplaySettings) instance;
        // Dereferencing value throws NullPointerException on null before the bit or field is
        // written.
        value.getClass();
        settings.bitField0 |= 8;
        settings.lastManualQualitySelectionCpn = value;
        return this;
    }

    /**
     * The long is boxed to a Long entry; putting an existing key replaces its timestamp.
     */
    public DisplaySettingsBuilder putLastPlaybackStartTimestamps(String key, long value) {
        copyOnWrite();
        DisplaySettings settings = (DisplaySettings) instance;
        MapFieldLite timestamps = settings.lastPlaybackStartTimestamps;
        // Copy the map before writing if it is still immutable.
        if (!timestamps.isMutable()) {
            settings.lastPlaybackStartTimestamps = timestamps.mutableCopy();
        }
        settings.lastPlaybackStartTimestamps.put(key, value);
        return this;
    }

    /**
     * Works like putLastPlaybackStartTimestamps, but on metadataEntries with ByteString values.
     */
    public DisplaySettingsBuilder putMetadataEntries(String key, ByteString value) {
        copyOnWrite();
        DisplaySettings settings = (DisplaySettings) instance;
        MapFieldLite entries = settings.metadataEntries;
        if (!entries.isMutable()) {
            settings.metadataEntries = entries.mutableCopy();
        }
        settings.metadataEntries.put(key, value);
        return this;
    }

    public DisplaySettingsBuilder putProfileFlags(String key, boolean value) {
        copyOnWrite();
        final DisplaySettings settings = (DisplaySettings) instance;
        final MapFieldLite profileFlagsMap = settings.profileFlags;
        if (!profileFlagsMap.isMutable()) {
            settings.profileFlags = profileFlagsMap.mutableCopy();
        }
        settings.profileFlags.put(key, value);
        return this;
    }

    /**
     * The copy step runs even when clearing, because an immutable map cannot be cleared in place.
     * Afterwards the map is empty but mutable.
     */
    public DisplaySettingsBuilder clearProfileFlags() {
        copyOnWrite();
        final DisplaySettings settings = (DisplaySettings) instance;
        final MapFieldLite profileFlagsMap = settings.profileFlags;
        if (!profileFlagsMap.isMutable()) {
            settings.profileFlags = profileFlagsMap.mutableCopy();
        }
        settings.profileFlags.clear();
        return this;
    }

    /**
     * 0b100000000 is 0x100, the incrementalVersion bit; the value is stored as given, with no null
     * check here.
     */
    public DisplaySettingsBuilder setIncrementalVersion(String value) {
        copyOnWrite();
        final DisplaySettings settings = (DisplaySettings) instance;
        settings.bitField0 |= 0b100000000;
        settings.incrementalVersion = value;
        return this;
    }

    /**
     * Empties decoderCapabilities by the same copy-then-clear step as clearProfileFlags.
     */
    public DisplaySettingsBuilder clearDecoderCapabilities() {
        copyOnWrite();
        final DisplaySettings settings = (DisplaySettings) instance;
        final MapFieldLite decoderCapabilitiesMap = settings.decoderCapabilities;
        if (!decoderCapabilitiesMap.isMutable()) {
            settings.decoderCapabilities = decoderCapabilitiesMap.mutableCopy();
        }
        settings.decoderCapabilities.clear();
        return this;
    }

    /**
     * 0b10000000000 is 0x400, the forceRefresh bit.
     */
    public DisplaySettingsBuilder setForceRefresh(boolean value) {
        copyOnWrite();
        final DisplaySettings settings = (DisplaySettings) instance;
        // The presence bit is set even when value is false, so false counts as a set value.
        settings.bitField0 |= 0b10000000000;
        settings.forceRefresh = value;
        return this;
    }
}
