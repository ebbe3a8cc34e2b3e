/*
 * Supplies the builder that SettingsMessage2's dynamicMethod returns, started from
 * SettingsMessage2's shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SettingsMessageBuilder() {
        super(SettingsMessage2.DEFAULT_INSTANCE);
    }
}
