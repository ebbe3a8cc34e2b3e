/*
 * Builder for ChannelInfo messages, started from ChannelInfo's shared default instance;
 * ChannelInfo creates one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChannelInfoBuilder() {
        super(ChannelInfo.DEFAULT_INSTANCE);
    }
}
