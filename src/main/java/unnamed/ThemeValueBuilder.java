/*
 * Builder for ThemeValue messages; ThemeValue.dynamicMethod creates one, starting from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeValueBuilder() {
        super(ThemeValue.DEFAULT_INSTANCE);
    }
}
