/*
 * Creates ThemeKey messages from ThemeKey.DEFAULT_INSTANCE; ThemeKey.dynamicMethod returns one
 * whenever a builder is requested.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeKeyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeKeyBuilder() {
        super(ThemeKey.DEFAULT_INSTANCE);
    }
}
