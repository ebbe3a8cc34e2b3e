/*
 * Builder for TrackInfoMessage, seeded with its default instance; TrackInfoMessage returns this
 * class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CacheKeyMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public CacheKeyMessageBuilder() {
        super(TrackInfoMessage.DEFAULT_INSTANCE);
    }
}
