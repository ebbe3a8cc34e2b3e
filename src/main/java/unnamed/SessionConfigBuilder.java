/*
 * Builds SessionConfigMessage values, and each new builder starts from that message's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SessionConfigBuilder extends Builder
        implements
                MessageLiteOrBuilder {
    public SessionConfigBuilder() {
        super(SessionConfigMessage.DEFAULT_INSTANCE);
    }
}
