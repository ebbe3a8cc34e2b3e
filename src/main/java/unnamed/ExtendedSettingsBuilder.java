/*
 * Builds ExtendedSettings messages, starting from its shared default instance;
 * ExtendedSettings.dynamicMethod hands out new builders of this type.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ExtendedSettingsBuilder() {
        super(ExtendedSettings.DEFAULT_INSTANCE);
    }
}
