package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of VisibilityConfig; all starting state comes from VisibilityConfig.DEFAULT_INSTANCE. Each
 * method copies the message before it writes, so a message already built from this builder is not
 * changed.
 */
public final class VisibilityConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public VisibilityConfigBuilder() {
        super(VisibilityConfig.DEFAULT_INSTANCE);
    }
}
