package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProviderSettings, starting from its shared default instance.
 */
public final class ProviderSettingsBuilder extends GeneratedBuilder<ProviderSettings, ProviderSettingsBuilder> implements MessageLiteOrBuilder {
        public ProviderSettingsBuilder() {
            super(ProviderSettings.DEFAULT_INSTANCE);
        }
    }
