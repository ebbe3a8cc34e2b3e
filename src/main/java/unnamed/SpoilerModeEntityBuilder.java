/*
 * Proto-lite builder for SpoilerModeEntityProto, created by that message's dynamicMethod and
 * seeded with its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerModeEntityBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerModeEntityBuilder() {
        super(SpoilerModeEntityProto.DEFAULT_INSTANCE);
    }
}
