/*
 * Builder for ThumbnailMessage, seeded with its default instance; ThumbnailMessage returns this
 * class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerStateMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PlayerStateMessageBuilder() {
        super(ThumbnailMessage.DEFAULT_INSTANCE);
    }
}
