package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtraContentData that starts from that message's default instance.
 */
public final class ItemSettingsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ItemSettingsBuilder() {
        super(ExtraContentData.DEFAULT_INSTANCE);
    }
}
