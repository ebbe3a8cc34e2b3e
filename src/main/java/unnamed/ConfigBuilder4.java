/*
 * Lite protobuf builder for Config, started from Config.DEFAULT_INSTANCE; Config.dynamicMethod
 * returns a new one for case 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigBuilder4
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ConfigBuilder4() {
        super(Config.DEFAULT_INSTANCE);
    }
}
