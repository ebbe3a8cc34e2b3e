/*
 * Protobuf-lite builder that starts from Ack's default instance, which Ack's dynamicMethod creates
 * on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AckBuilder() {
        super(Ack.DEFAULT_INSTANCE);
    }
}
