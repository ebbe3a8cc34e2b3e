package unnamed;

/**
 * Builder for ProviderSettings, starting from its shared default instance.
 */
public final class ProviderSettingsBuilder extends GeneratedBuilder<ProviderSettings, ProviderSettingsBuilder> implements MessageOrBuilder {
        public ProviderSettingsBuilder() {
            super(ProviderSettings.DEFAULT_INSTANCE);
        }
    }
