/*
 * Builds TextContentBadge messages; the badge's dynamicMethod creates one, seeded from the badge's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContentBadgeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TextContentBadgeBuilder() {
        super(TextContentBadge.DEFAULT_INSTANCE);
    }
}
