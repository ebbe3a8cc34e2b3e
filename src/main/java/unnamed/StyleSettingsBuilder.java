/*
 * Builds StyleSettings values, starting from the default instance that StyleSettings' static
 * initializer creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyleSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StyleSettingsBuilder() {
        super(StyleSettings.DEFAULT_INSTANCE);
    }
}
