/*
 * Assembles a ReferenceControllerRegistry from injected providers on every get call. The default
 * factory comes from one provider wrapped in Optional.of, and the factory set comes from another.
 * The error logger is built from the app context, a held value and a lazily scoped naming
 * provider, and the capability flags depend on an enabled switch. Nothing is cached, so each call
 * builds a new logger and registry.
 */
package unnamed;

import j$.util.Optional;

import java.util.Objects;
import java.util.Set;

public final class ReferenceControllerRegistryFactory implements Provider2 {

  private final InjectProvider optionalProvider;
  private final InjectProvider extensionSetProvider;
  private final InjectProvider configProvider;
  private final InjectProvider controllerProvider;

  public ReferenceControllerRegistryFactory(
      InjectProvider optionalProvider,
      InjectProvider extensionSetProvider,
      InjectProvider configProvider,
      InjectProvider controllerProvider) {
    this.optionalProvider = optionalProvider;
    this.extensionSetProvider = extensionSetProvider;
    this.configProvider = configProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Object get() {
    // Optional.of throws on null, so the provider must yield a default factory.
    Optional optional = Optional.of(((ProviderHolder13) optionalProvider).provider.get());
    Set set = ((ListProviders) extensionSetProvider).get();
    EngineConfig engineConfig = (EngineConfig) configProvider;
    AppContext appContext = (AppContext) engineConfig.appContextProvider.get();
    OptionalHolder2 valueWrapper = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) engineConfig.holderProvider).provider.get()));
    ErrorLogger7 registry2 = ObserverBuilder.build(appContext, valueWrapper, ScopedProvider.lazy(engineConfig.namingConventionProvider));
    registry2.getClass();
    OptionalDebuggerCallbackFactory debuggerCallbackFactory = (OptionalDebuggerCallbackFactory) controllerProvider;
    OptionalHolder2 enabled = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) debuggerCallbackFactory.enabledProvider).provider.get()));
    // Unboxing needs enabled.value to be a non-null Boolean; false selects noCapabilities instead
    // of the callback provider's flags.
    CapabilityFlags capabilities = !(Boolean) enabled.value ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) debuggerCallbackFactory.callbackProvider).get();
    ReferenceControllerRegistry registry = new ReferenceControllerRegistry(optional, set, registry2, capabilities);
    return registry;
  }
}
