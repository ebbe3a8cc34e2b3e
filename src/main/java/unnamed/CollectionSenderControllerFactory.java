/*
 * Creates a CollectionSenderController wired to a DirectUpdateDataRelay that is built fresh on
 * each get. The provider must be a ModuleHolder. Its config supplies the environment, a dependency
 * and a lazily resolved source, which become RelayParams, and the module's relay factory turns
 * those params into the relay.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;

import java.util.Objects;

public final class CollectionSenderControllerFactory implements Provider2 {
    private final InjectProvider provider;

    @Override
    public Object get() {
        ModuleHolder holder = (ModuleHolder) this.provider;
        RelayConfig config = (RelayConfig) holder.config;
        ElementsEnvironment environment = (ElementsEnvironment) config.environmentProvider.get();
        Object dependency = ((ProviderWrapper) config.dependencyProvider).provider.get();
        // requireNonNull turns a null dependency, null params or a null relay into a
        // NullPointerException before the controller is built.
        RelayParams params = RelayParamsFactory.create(environment,
                new EnvironmentDependency(Objects.requireNonNull(dependency)),
                ScopedProvider.lazy(config.lazySource));
        Objects.requireNonNull(params);
        DirectUpdateDataRelay relay =
                (DirectUpdateDataRelay) holder.module.relayFactory.create(new RelayParamsRequest(params));
        Objects.requireNonNull(relay);
        return new CollectionSenderController(relay);
    }

    public CollectionSenderControllerFactory(InjectProvider provider) {
        this.provider = provider;
    }
}
