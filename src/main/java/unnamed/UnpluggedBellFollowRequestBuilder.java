/*
 * Lite builder for UnpluggedBellFollowRequest; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowRequestBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowRequestBuilder()
    {
        super(UnpluggedBellFollowRequest.DEFAULT_INSTANCE);
    }
}
