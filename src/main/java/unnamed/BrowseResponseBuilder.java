package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BrowseResponse.DEFAULT_INSTANCE.
 */
public final class BrowseResponseBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public BrowseResponseBuilder() {
        super(BrowseResponse.DEFAULT_INSTANCE);
    }
}
