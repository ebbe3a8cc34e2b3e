package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the UnlistedHolder default instance.
 */
public final class UnlistedBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public UnlistedBuilder() {
        super(UnlistedHolder.DEFAULT_INSTANCE);
    }
}
