/*
 * Builder for Payload3 messages, started from Payload3's shared default instance; Payload3 creates
 * one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PayloadBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PayloadBuilder3() {
        super(Payload3.DEFAULT_INSTANCE);
    }
}
