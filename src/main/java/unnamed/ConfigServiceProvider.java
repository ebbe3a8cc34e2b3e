/*
 * Creates a config-service ApiaryProtoRequestFactory on every get by asking the
 * ProtoRequestFactoryBuilder behind a DelegatingProvider. ConfigServiceClientProvider reads the
 * public field for the same purpose.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.services.config.ConfigServiceModule$$ExternalSyntheticLambda0;

public final class ConfigServiceProvider implements Provider2 {
    public final InjectProvider factoryBuilderProvider;

    public ConfigServiceProvider(InjectProvider factoryBuilderProvider) {
        this.factoryBuilderProvider = factoryBuilderProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.factoryBuilderProvider).delegate;
        // Fails with IllegalStateException while the delegating provider has no delegate bound.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return ((ProtoRequestFactoryBuilder) delegate.get()).create(new ConfigServiceModule$$ExternalSyntheticLambda0(), true);
    }
}
