/*
 * Builds Offset messages, seeding the protobuf-lite builder base with Offset's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OffsetBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OffsetBuilder() {
        super(Offset.defaultInstance);
    }
}
