/*
 * Protobuf lite builder for Route3 messages, starting from Route3's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RouteBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RouteBuilder2() {
        super(Route3.DEFAULT_INSTANCE);
    }
}
