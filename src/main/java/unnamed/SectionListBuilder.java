/*
 * Proto-lite builder for SectionListProto messages, seeded with that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionListBuilder() {
        super(SectionListProto.DEFAULT_INSTANCE);
    }
}
