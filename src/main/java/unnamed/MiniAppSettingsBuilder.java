package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the MiniAppSettings default instance.
 */
public final class MiniAppSettingsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public MiniAppSettingsBuilder() {
        super(MiniAppSettings.DEFAULT_INSTANCE);
    }

    public MiniAppSettingsBuilder setSourceId(int value) {
        copyOnWrite();
        MiniAppSettings settings = (MiniAppSettings) instance;
        settings.presenceBits |= 2;
        settings.sourceId = value;
        return this;
    }

    public MiniAppSettingsBuilder setTier(int value) {
        copyOnWrite();
        MiniAppSettings settings = (MiniAppSettings) instance;
        settings.tier = value;
        settings.presenceBits |= 1;
        return this;
    }
}
