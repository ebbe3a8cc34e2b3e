package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CodecProfileSettings.DEFAULT_INSTANCE. Each setter
 * also sets the field's presence bit, whatever the value.
 */
public final class CodecProfileSettingsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public CodecProfileSettingsBuilder() {
        super(CodecProfileSettings.DEFAULT_INSTANCE);
    }

    public CodecProfileSettingsBuilder clearProfileFlags() {
        copyOnWrite();
        final CodecProfileSettings settings = (CodecProfileSettings) instance;
        final MapFieldLite profileFlagsMap = settings.profileFlags;
        if (!profileFlagsMap.isMutable()) {
            settings.profileFlags = profileFlagsMap.mutableCopy();
        }
        settings.profileFlags.clear();
        return this;
    }

    public CodecProfileSettingsBuilder setIncrementalVersion(String value) {
        copyOnWrite();
        final CodecProfileSettings settings = (CodecProfileSettings) instance;
        // OsMismatchHandler compares against this field. The presence bit marks it as set.
        settings.bitField0 |= 0b100000000;
        settings.incrementalVersion = value;
        return this;
    }

    public CodecProfileSettingsBuilder clearDecoderCapabilities() {
        copyOnWrite();
        final CodecProfileSettings settings = (CodecProfileSettings) instance;
        final MapFieldLite decoderCapabilitiesMap = settings.decoderCapabilities;
        if (!decoderCapabilitiesMap.isMutable()) {
            settings.decoderCapabilities = decoderCapabilitiesMap.mutableCopy();
        }
        settings.decoderCapabilities.clear();
        return this;
    }

    public CodecProfileSettingsBuilder setFeatureEnabled(boolean value) {
        copyOnWrite();
        CodecProfileSettings settings = (CodecProfileSettings) instance;
        // Bit 512 is set on every call, together with the value, even when value is false.
        settings.bitField0 |= 512;
        settings.featureEnabled = value;
        return this;
    }

    public CodecProfileSettingsBuilder setForceRefresh(boolean value) {
        copyOnWrite();
        final CodecProfileSettings settings = (CodecProfileSettings) instance;
        // The presence bit is set even when value is false, so false counts as a set value.
        settings.bitField0 |= 0b10000000000;
        settings.forceRefresh = value;
        return this;
    }
}
