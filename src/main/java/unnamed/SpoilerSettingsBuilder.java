/*
 * Proto-lite builder for SpoilerSettingsProto, created by that message's dynamicMethod and seeded
 * with its default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SpoilerSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SpoilerSettingsBuilder() {
        super(SpoilerSettingsProto.DEFAULT_INSTANCE);
    }
}
