package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Renders the ElementContract element through an ExpandableComponentFactory. Beside the shared
 * view and engine config it needs a resolved node and the config map.
 */
public final class MapLookupRequestProvider implements ProviderFactory {
  private final Provider rendererProvider;

  private final Provider contextProvider;

  private final Provider dispatcherProvider;

  private final Provider viewConfigProvider;

  private final Provider engineConfigProvider;

  private final Provider displayOptionsProvider;

  private final Provider configMapProvider;

  private final Provider nodeLookupProvider;

  public MapLookupRequestProvider(Provider rendererProvider, Provider contextProvider, Provider dispatcherProvider,
      Provider viewConfigProvider, Provider engineConfigProvider, Provider displayOptionsProvider,
      Provider configMapProvider, Provider nodeLookupProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewConfigProvider = viewConfigProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.displayOptionsProvider = displayOptionsProvider;
    this.configMapProvider = configMapProvider;
    this.nodeLookupProvider = nodeLookupProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    // An unset dispatcher delegate throws IllegalStateException before any config is read.
    Provider dispatcherDelegate = ((DelegateHolder) this.dispatcherProvider).delegate;
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    // The view config provider is a CompositeProvider that carries its own engine config alongside
    // the config value.
    CompositeProvider viewConfigSource = (CompositeProvider) this.viewConfigProvider;
    Object viewConfigValue = ((ConfigValueProvider) viewConfigSource.configProvider).source.get();
    NonNullBox viewConfigBox = new NonNullBox(Objects.requireNonNull(viewConfigValue));
    EngineConfig viewEngineConfig = (EngineConfig) viewConfigSource.engineConfigProvider;
    NodeResolver viewResolver = (NodeResolver) viewEngineConfig.resolverProvider.get();
    Object viewEngineOptions = ((ConfigValueProvider) viewEngineConfig.configProvider).source.get();
    ObserverBuilder.build(viewResolver, new NonNullBox(Objects.requireNonNull(viewEngineOptions)),
        Providers.lazy(viewEngineConfig.lazyProvider)).getClass();
    Provider engineConfigSource = this.engineConfigProvider;
    ViewConfig viewConfig = (ViewConfig) viewConfigBox.value;
    EngineConfig engineConfig = (EngineConfig) engineConfigSource;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    // The observer given to the factory is built from this provider's engine config, not the view
    // config's.
    ElementObserver observer = ObserverBuilder.build(resolver, new NonNullBox(Objects.requireNonNull(engineOptions)),
        Providers.lazy(engineConfig.lazyProvider));
    observer.getClass();
    Object displayOptionsValue = ((ConfigValueProvider) displayOptionsProvider).source.get();
    NonNullBox displayOptionsBox = new NonNullBox(Objects.requireNonNull(displayOptionsValue));
    Object configMapValue = ((ConfigValueProvider) ((ConfigMapProvider) configMapProvider).configProvider).source.get();
    NonNullBox configMapBox = new NonNullBox(Objects.requireNonNull(configMapValue));
    Provider nodeLookupSource = this.nodeLookupProvider;
    Map map = ConfigMaps.toMap(configMapBox);
    // The node lookup reads NodeLookupProvider's public fields directly instead of calling its
    // get(). A change to that get() does not reach this path.
    NodeLookupProvider nodeLookup = (NodeLookupProvider) nodeLookupSource;
    NodeResolver nodeResolver = (NodeResolver) ((OptionalHolder) nodeLookup.resolverProvider).value;
    Object nodeValue = ((ConfigValueProvider) nodeLookup.nodeProvider).source.get();
    // A null node setting throws NullPointerException before the resolver runs.
    ResolvedNode node = (ResolvedNode) nodeResolver.resolve((ResolvedNode) new NonNullBox(Objects.requireNonNull(nodeValue)).value);
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsBox.value;
    ObserverWrapper observerWrapper = new ObserverWrapper(observer);
    // The observer is passed both wrapped and raw. Keep the argument order matched to the
    // ExpandableComponentFactory constructor.
    return renderer.render(context,
        new ExpandableComponentFactory(observerWrapper, dispatcher, viewConfig, observer, displayOptions, node, map),
        null, ElementContract.TYPE, false);
  }
}
