/*
 * Builds an ExpandableComponentFactory and renders it as an ElementContract element. get() runs
 * the shared request steps in order: renderer from an OptionalHolder2, context from its provider,
 * and dispatcher from a DelegatingProvider's delegate. Then come a view config, an element
 * observer, display options, a Map made from a config value and a resolved node. The observer
 * reaches the factory twice, once bare and once inside an ObserverWrapper.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapLookupRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider viewConfigProvider;

  private final InjectProvider engineConfigProvider;

  private final InjectProvider displayOptionsProvider;

  private final InjectProvider configMapProvider;

  private final InjectProvider nodeLookupProvider;

  public MapLookupRequestProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider,
      InjectProvider viewConfigProvider, InjectProvider engineConfigProvider, InjectProvider displayOptionsProvider,
      InjectProvider configMapProvider, InjectProvider nodeLookupProvider) {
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
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
    // An unset delegate makes the call fail with IllegalStateException before any other provider
    // is read.
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    CompositeProvider viewConfigSource = (CompositeProvider) this.viewConfigProvider;
    // The view config value is required: a null throws NullPointerException at requireNonNull, and
    // the cast to ViewConfig happens further down.
    Object viewConfigValue = ((ConfigValueProvider) viewConfigSource.configProvider).source.get();
    OptionalHolder2 viewConfigBox = new OptionalHolder2(Objects.requireNonNull(viewConfigValue));
    EngineConfig viewEngineConfig = (EngineConfig) viewConfigSource.engineConfigProvider;
    NodeResolver viewResolver = (NodeResolver) viewEngineConfig.resolverProvider.get();
    Object viewEngineOptions = ((ConfigValueProvider) viewEngineConfig.configProvider).source.get();
    // This observer, built from the view config's own engine config, is only null-checked through
    // getClass() and then dropped. The factory gets the one built from engineConfigProvider.
    ObserverBuilder.build(viewResolver, new OptionalHolder2(Objects.requireNonNull(viewEngineOptions)),
        ScopedProvider.lazy(viewEngineConfig.lazyProvider)).getClass();
    InjectProvider engineConfigSource = this.engineConfigProvider;
    ViewConfig viewConfig = (ViewConfig) viewConfigBox.value;
    EngineConfig engineConfig = (EngineConfig) engineConfigSource;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    // The lazy provider is wrapped by ScopedProvider.lazy rather than invoked, so its value is not
    // produced during this call.
    ElementObserver observer = ObserverBuilder.build(resolver, new OptionalHolder2(Objects.requireNonNull(engineOptions)),
        ScopedProvider.lazy(engineConfig.lazyProvider));
    observer.getClass();
    Object displayOptionsValue = ((ConfigValueProvider) displayOptionsProvider).source.get();
    OptionalHolder2 displayOptionsBox = new OptionalHolder2(Objects.requireNonNull(displayOptionsValue));
    // The map value comes from the ConfigMapProvider's inner ConfigValueProvider, and
    // ConfigMaps.toMap converts the box rather than the raw value.
    Object configMapValue = ((ConfigValueProvider) ((ConfigMapProvider) configMapProvider).configProvider).source.get();
    OptionalHolder2 configMapBox = new OptionalHolder2(Objects.requireNonNull(configMapValue));
    InjectProvider nodeLookupSource = this.nodeLookupProvider;
    Map map = ConfigMaps.toMap(configMapBox);
    NodeLookupProvider nodeLookup = (NodeLookupProvider) nodeLookupSource;
    // Inline form of NodeLookupProvider.get(): the resolver stored in the OptionalHolder2 is
    // applied to the required node value, and the result must be a ResolvedNode.
    NodeResolver nodeResolver = (NodeResolver) ((OptionalHolder2) nodeLookup.resolverProvider).value;
    Object nodeValue = ((ConfigValueProvider) nodeLookup.nodeProvider).source.get();
    ResolvedNode node = (ResolvedNode) nodeResolver.resolve((ResolvedNode) new OptionalHolder2(Objects.requireNonNull(nodeValue)).value);
    // The display options value must be a DisplayOptions. Otherwise this cast throws
    // ClassCastException after every other provider has already been read.
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsBox.value;
    ObserverWrapper observerWrapper = new ObserverWrapper(observer);
    // Factory arguments run wrapper, dispatcher, view config, bare observer, display options, node
    // and map. The spec argument stays null.
    return renderer.render(context,
        new ExpandableComponentFactory(observerWrapper, dispatcher, viewConfig, observer, displayOptions, node, map),
        null, ElementContract.TYPE, false);
  }
}
