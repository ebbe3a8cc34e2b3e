/*
 * Protobuf-lite builder that starts from Tick's default instance, which Tick's dynamicMethod
 * returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TickBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TickBuilder() {
        super(Tick.DEFAULT_INSTANCE);
    }
}
