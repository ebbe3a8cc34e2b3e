package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from FocusVisibilityUpdate.DEFAULT_INSTANCE.
 */
public final class FocusVisibilityUpdateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public FocusVisibilityUpdateBuilder() {
        super(FocusVisibilityUpdate.DEFAULT_INSTANCE);
    }
}
