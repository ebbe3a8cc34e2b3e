/*
 * Builder for ThemeTypeSelection messages; ThemeTypeSelection.dynamicMethod returns a new one,
 * each seeded with the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ThemeTypeSelectionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThemeTypeSelectionBuilder() {
        super(ThemeTypeSelection.DEFAULT_INSTANCE);
    }
}
