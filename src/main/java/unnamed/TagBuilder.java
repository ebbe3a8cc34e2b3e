/*
 * Builds Tag messages, seeding the protobuf-lite builder base with Tag's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TagBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TagBuilder() {
        super(Tag.defaultInstance);
    }
}
