/*
 * Lite builder whose constructor seeds it with Config2's default instance, so what it builds are
 * Config2 messages.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowBuilder()
    {
        super(Config2.defaultInstance);
    }
}
