/*
 * Protobuf-lite builder for TextSection messages, starting from TextSection.defaultInstance, the
 * instance the message registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextSectionBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextSectionBuilder() {
        super(TextSection.defaultInstance);
    }
}
