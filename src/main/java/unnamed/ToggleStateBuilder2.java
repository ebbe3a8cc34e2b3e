/*
 * Protobuf-lite builder that starts from ToggleStateMessage's default instance, which
 * ToggleStateMessage's dynamicMethod returns on builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleStateBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ToggleStateBuilder2() {
        super(ToggleStateMessage.DEFAULT_INSTANCE);
    }
}
