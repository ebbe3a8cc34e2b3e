/*
 * Protobuf lite builder for Marker7 messages, seeded from Marker7's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MarkerBuilder5 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarkerBuilder5() {
        super(Marker7.DEFAULT_INSTANCE);
    }
}
