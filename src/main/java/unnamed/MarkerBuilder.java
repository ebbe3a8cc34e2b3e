/*
 * Builds Marker4 messages, seeding the protobuf-lite builder base with Marker4's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class MarkerBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MarkerBuilder() {
        super(Marker4.defaultInstance);
    }
}
