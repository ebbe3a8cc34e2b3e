/*
 * Proto-lite builder for SpoilerStateEntryProto, created by that message's dynamicMethod and
 * seeded with its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerStateEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerStateEntryBuilder() {
        super(SpoilerStateEntryProto.DEFAULT_INSTANCE);
    }
}
