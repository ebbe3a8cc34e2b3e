package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the DefaultContextRequest default instance.
 */
public final class DefaultHolderBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public DefaultHolderBuilder() {
        super(DefaultContextRequest.DEFAULT_INSTANCE);
    }
}
