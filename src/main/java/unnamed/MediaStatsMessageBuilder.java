/*
 * Builds MediaStatsMessage as a protobuf lite builder whose superclass starts from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MediaStatsMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public MediaStatsMessageBuilder() {
        super(MediaStatsMessage.defaultInstance);
    }
}
