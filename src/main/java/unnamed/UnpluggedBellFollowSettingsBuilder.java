/*
 * Lite builder for UnpluggedBellFollowSettings; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowSettingsBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowSettingsBuilder()
    {
        super(UnpluggedBellFollowSettings.DEFAULT_INSTANCE);
    }
}
