/*
 * Builder for ThemeConfig2 messages; ThemeConfig2.dynamicMethod creates one, seeded with the
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeConfigBuilder() {
        super(ThemeConfig2.DEFAULT_INSTANCE);
    }
}
