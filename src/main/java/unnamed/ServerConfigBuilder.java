/*
 * Builder for ServerConfig messages, starting from the registered default instance; it declares no
 * setters of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ServerConfigBuilder
extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ServerConfigBuilder() {
        super(ServerConfig.DEFAULT_INSTANCE);
    }
}
