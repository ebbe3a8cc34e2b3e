/*
 * Builds ChannelConfig messages, seeding the protobuf-lite builder base with ChannelConfig's
 * shared default instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelConfigBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ChannelConfigBuilder() {
        super(unnamed.ChannelConfig.defaultInstance);
    }
}
