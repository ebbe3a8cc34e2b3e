/*
 * Protobuf-lite builder that starts from MarkerMessage's default instance, which MarkerMessage's
 * dynamicMethod returns on builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MarkerBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarkerBuilder2() {
        super(MarkerMessage.DEFAULT_INSTANCE);
    }
}
