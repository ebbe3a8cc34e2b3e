/*
 * Protobuf-lite builder that starts from Heartbeat's default instance, which Heartbeat's
 * dynamicMethod returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeartbeatBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeartbeatBuilder() {
        super(Heartbeat.DEFAULT_INSTANCE);
    }
}
