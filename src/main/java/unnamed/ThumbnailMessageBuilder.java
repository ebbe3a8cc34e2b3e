/*
 * Builder for DurationMessage, seeded with its default instance; DurationMessage returns this
 * class as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ThumbnailMessageBuilder() {
        super(DurationMessage.DEFAULT_INSTANCE);
    }
}
