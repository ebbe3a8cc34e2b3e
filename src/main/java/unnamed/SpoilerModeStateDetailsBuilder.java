/*
 * Proto-lite builder for SpoilerModeStateDetailsProto, created by that message's dynamicMethod and
 * seeded with its shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerModeStateDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerModeStateDetailsBuilder() {
        super(SpoilerModeStateDetailsProto.DEFAULT_INSTANCE);
    }
}
