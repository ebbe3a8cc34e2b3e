/*
 * Builder for ConfigMessage6, seeded with its default instance; ConfigMessage6 returns this class
 * as its new builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder7 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ConfigMessageBuilder7() {
        super(ConfigMessage6.DEFAULT_INSTANCE);
    }
}
