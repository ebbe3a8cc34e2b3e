/*
 * Builds VideoInfoContainerMessage as a protobuf lite builder whose superclass starts from the
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoInfoContainerMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public VideoInfoContainerMessageBuilder() {
        super(VideoInfoContainerMessage.defaultInstance);
    }
}
