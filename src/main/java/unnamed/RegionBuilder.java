/*
 * Protobuf lite builder for Region2 messages, seeded from Region2's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RegionBuilder() {
        super(Region2.DEFAULT_INSTANCE);
    }
}
