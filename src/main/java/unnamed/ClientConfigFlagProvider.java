/*
 * Supplies a boolean flag: it reads the ClientConfig from the config source behind the delegate
 * and returns featureSettings.flagSettings.enabled.
 */
package unnamed;

public final class ClientConfigFlagProvider implements Provider2 {
    public final InjectProvider delegate;

    public ClientConfigFlagProvider(InstanceProvider instanceProvider) {
        this.delegate = instanceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = ((DelegatingProvider) this.delegate).delegate;
        // The delegate must be set before get runs, or this throws IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ConfigSource configStore = (ConfigSource) provider.get();
        configStore.getClass();
        ClientConfig clientConfig = configStore.getConfig();
        boolean enabled;
        if (clientConfig != null) {
            FeatureSettings featureSettings = clientConfig.featureSettings;
            // Null sub-messages read as their default instances; a null config returns false.
            FlagSettings flagSettings = (featureSettings == null ? FeatureSettings.DEFAULT_INSTANCE : featureSettings).flagSettings;
            enabled = (flagSettings == null ? FlagSettings.DEFAULT_INSTANCE : flagSettings).enabled;
        } else {
            enabled = false;
        }
        return enabled;
    }
}
