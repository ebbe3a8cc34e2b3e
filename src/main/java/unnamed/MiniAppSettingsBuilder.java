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
}
