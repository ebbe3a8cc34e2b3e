/*
 * Builder that Settings.dynamicMethod returns for ordinal 4, seeded with
 * Settings.DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SettingsBuilder() {
        super(Settings.DEFAULT_INSTANCE);
    }
}
