/*
 * Proto-lite builder for SpoilerModeDetailsProto, created by that message's dynamicMethod and
 * seeded with its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerModeDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerModeDetailsBuilder() {
        super(SpoilerModeDetailsProto.DEFAULT_INSTANCE);
    }
}
