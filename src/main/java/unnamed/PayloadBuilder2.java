/*
 * Lite protobuf builder for Payload2, started from Payload2.DEFAULT_INSTANCE;
 * Payload2.dynamicMethod returns one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadBuilder2
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public PayloadBuilder2() {
        super(Payload2.DEFAULT_INSTANCE);
    }
}
