package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TextContent, seeded from its shared default instance.
 */
public final class TextContentBuilder extends FormattedTextBuilder implements MessageLiteOrBuilder {

    public TextContentBuilder() {
        super(TextContent.DEFAULT_INSTANCE);
    }
}
