package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ContentSettingsItem.DEFAULT_INSTANCE.
 */
public final class ContentSettingsItemBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ContentSettingsItemBuilder() {
        super(ContentSettingsItem.DEFAULT_INSTANCE);
    }
}
