/*
 * Proto-lite builder for SpoilerModeSectionsProto, created by that message's dynamicMethod and
 * seeded with its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerModeSectionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerModeSectionsBuilder() {
        super(SpoilerModeSectionsProto.DEFAULT_INSTANCE);
    }
}
