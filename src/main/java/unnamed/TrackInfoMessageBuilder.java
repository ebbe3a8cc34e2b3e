/*
 * Builder for PlayerStateMessage, seeded with its default instance; PlayerStateMessage returns
 * this class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public TrackInfoMessageBuilder() {
        super(PlayerStateMessage.DEFAULT_INSTANCE);
    }
}
