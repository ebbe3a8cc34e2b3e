/*
 * Builder for SettingsBundle messages, seeded with the registered default instance;
 * SettingsBundle.dynamicMethod creates one per request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBundleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SettingsBundleBuilder() {
        super(SettingsBundle.DEFAULT_INSTANCE);
    }
}
