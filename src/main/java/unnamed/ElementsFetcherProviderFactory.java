/*
 * Assembles a new ElementsFetcherProvider on every get() from seven injected sources. Each source
 * is cast to the concrete holder type it is expected to be, so a source of another type fails with
 * ClassCastException. The logger, DataStore, BlockRegistry, byte store wrapper and extension
 * registry are built fresh on each call. factoriesProviderSource is passed through uncast, and the
 * provider reads it later.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.Set;

public final class ElementsFetcherProviderFactory implements Provider2 {
    private final InjectProvider coreProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider bytesProvider;
    private final InjectProvider extensionSetProvider;
    private final InjectProvider extensionProvider;
    private final InjectProvider factoriesProviderSource;

    public ElementsFetcherProviderFactory(final InjectProvider coreProvider, final InjectProvider storeProvider, final InjectProvider registryProvider, final InjectProvider bytesProvider, final InjectProvider extensionSetProvider, final InjectProvider extensionProvider, final InjectProvider factoriesProviderSource) {
        super();
        this.coreProvider = coreProvider;
        this.storeProvider = storeProvider;
        this.registryProvider = registryProvider;
        this.bytesProvider = bytesProvider;
        this.extensionSetProvider = extensionSetProvider;
        this.extensionProvider = extensionProvider;
        this.factoriesProviderSource = factoriesProviderSource;
    }

    @Override
    public final ElementsFetcherProvider get() {
        final EngineConfig engineConfig = (EngineConfig)this.coreProvider;
        final ValueSource valueSource = (ValueSource) engineConfig.valueSource.get();
        final Object value = ((WrappedProvider)engineConfig.lazyProvider).provider.get();
        // The logger combines the engine's value source, the lazily provided value wrapped as a
        // ValueSourceImpl (null is rejected), and a lazy scoped component provider.
        final ErrorLogger7 logger = ObserverBuilder.build(valueSource, new ValueSourceImpl(Objects.requireNonNull(value)), ScopedProvider.lazy(engineConfig.componentProvider));
        // getClass() acts as a null check on the built logger, as it does on the registry below.
        logger.getClass();
        final DataStore dataStore = new DataStore(((StoreSourceHolder)this.storeProvider).source);
        final RegistrySource registrySource = (RegistrySource)this.registryProvider;
        final BlockRegistry blockRegistry = new BlockRegistry(registrySource.first, registrySource.second);
        final ValueSourceImpl byteStoreProvider = new ValueSourceImpl(((AppComponents2)this.bytesProvider).components);
        final Set keySet = ((ListProviders)this.extensionSetProvider).get();
        // Builds the registry directly from the set behind extensionProvider's inner provider, the
        // same computation ExtensionRegistryProvider2.get() performs.
        final ExtensionRegistryLite buildExtensionRegistry = ExtensionRegistryBuilder.buildExtensionRegistry(((ListProviders)((ExtensionRegistryProvider2)this.extensionProvider).provider).get());
        buildExtensionRegistry.getClass();
        return new ElementsFetcherProvider(logger, dataStore, blockRegistry, byteStoreProvider, keySet, buildExtensionRegistry, this.factoriesProviderSource);
    }
}
