/*
 * Protobuf lite builder for ProviderSettings; it starts from the shared default instance and
 * copies it before the first change.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProviderSettingsBuilder extends GeneratedMessageLite.Builder<ProviderSettings, ProviderSettingsBuilder> implements MessageLiteOrBuilder {
        public ProviderSettingsBuilder() {
            super(ProviderSettings.DEFAULT_INSTANCE);
        }
    }
