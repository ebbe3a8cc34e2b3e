/*
 * Protobuf lite builder for Config3 messages, seeded from Config3's shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder6() {
        super(Config3.DEFAULT_INSTANCE);
    }
}
