/*
 * Builder for ServiceConfig2 messages, started from its default instance, adding no setters of its
 * own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceConfig2ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ServiceConfig2ProtoBuilder() {
        super(ServiceConfig2.DEFAULT_INSTANCE);
    }
}
