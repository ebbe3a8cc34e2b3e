/*
 * Builder of RouteEnvelope messages, seeded with the registered default instance; RouteEnvelope's
 * dynamicMethod returns a new one when asked for a builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteEnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RouteEnvelopeBuilder() {
        super(RouteEnvelope.DEFAULT_INSTANCE);
    }
}
