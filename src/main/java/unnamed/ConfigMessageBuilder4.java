/*
 * Supplies the builder that ConfigMessage4's dynamicMethod returns, started from ConfigMessage4's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder4 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ConfigMessageBuilder4() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
}
