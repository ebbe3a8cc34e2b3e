package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ContentFilterOptions.DEFAULT_INSTANCE.
 */
public final class ContentFilterOptionsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ContentFilterOptionsBuilder() {
        super(ContentFilterOptions.DEFAULT_INSTANCE);
    }
}
