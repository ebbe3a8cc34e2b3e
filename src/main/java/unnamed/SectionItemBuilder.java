/*
 * Proto-lite builder for SectionItemProto messages, seeded with that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SectionItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SectionItemBuilder() {
        super(SectionItemProto.DEFAULT_INSTANCE);
    }
}
