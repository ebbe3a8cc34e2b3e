/*
 * Proto-lite builder seeded with SpoilerStateDetailsProto's default instance; that message's
 * dynamicMethod returns this class for new builders.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerStateProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerStateProtoBuilder() {
        super(SpoilerStateDetailsProto.DEFAULT_INSTANCE);
    }
}
