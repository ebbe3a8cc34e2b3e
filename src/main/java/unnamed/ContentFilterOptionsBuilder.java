package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ContentFilterOptions.DEFAULT_INSTANCE.
 */
public final class ContentFilterOptionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ContentFilterOptionsBuilder() {
        super(ContentFilterOptions.DEFAULT_INSTANCE);
    }
}
