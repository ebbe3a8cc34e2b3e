package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Highlight.DEFAULT_INSTANCE.
 */
public final class HighlightBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HighlightBuilder() {
        super(Highlight.DEFAULT_INSTANCE);
    }
}
