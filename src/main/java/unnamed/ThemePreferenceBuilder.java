/*
 * Mutable builder for ThemePreference messages, seeded with the shared default instance;
 * ThemePreference.dynamicMethod returns a new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemePreferenceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemePreferenceBuilder() {
        super(ThemePreference.DEFAULT_INSTANCE);
    }
}
