/*
 * Builds VideoInfoMessage as a protobuf lite builder whose superclass starts from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoInfoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public VideoInfoMessageBuilder() {
        super(VideoInfoMessage.defaultInstance);
    }
}
