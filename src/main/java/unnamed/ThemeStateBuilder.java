/*
 * Builder for ThemeState messages, seeded with ThemeState.DEFAULT_INSTANCE and returned by
 * ThemeState.dynamicMethod on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeStateBuilder() {
        super(ThemeState.DEFAULT_INSTANCE);
    }
}
