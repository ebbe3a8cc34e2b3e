package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MediaItemInput's DEFAULT_INSTANCE.
 */
public final class MediaItemInputBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public MediaItemInputBuilder() {
        super(MediaItemInput.DEFAULT_INSTANCE);
    }
}
