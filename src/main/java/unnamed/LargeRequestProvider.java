/*
 * Gathers twenty injected providers into a LargeRenderParams and renders it as a StopValue
 * element. get() first takes the renderer, context and delegated dispatcher, then builds a view
 * config and element observers. It turns a config value into a Map, resolves a node and asks
 * FeatureChecks whether a feature is enabled. After that it reads six required flags and four
 * optional settings. Required values go through requireNonNull and a cast, so a null or mistyped
 * value aborts the call. Optional ones are resolved against false or 0. Every value is fetched
 * again on each call; nothing is stored in fields.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

public final class LargeRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider viewConfigProvider;

  private final InjectProvider engineConfigProvider;

  private final InjectProvider displayOptionsProvider;

  private final InjectProvider configMapProvider;

  private final InjectProvider nodeLookupProvider;

  private final InjectProvider styleProvider;

  private final InjectProvider featureCheckProvider;

  private final InjectProvider firstFlagProvider;

  private final InjectProvider secondFlagProvider;

  private final InjectProvider thirdFlagProvider;

  private final InjectProvider fourthFlagProvider;

  private final InjectProvider fifthFlagProvider;

  private final InjectProvider sixthFlagProvider;

  private final InjectProvider firstOptionalFlagProvider;

  private final InjectProvider secondOptionalFlagProvider;

  private final InjectProvider optionalCountProvider;

  private final InjectProvider thirdOptionalFlagProvider;

  public LargeRequestProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider,
      InjectProvider viewConfigProvider, InjectProvider engineConfigProvider, InjectProvider displayOptionsProvider,
      InjectProvider configMapProvider, InjectProvider nodeLookupProvider, InjectProvider styleProvider, InjectProvider featureCheckProvider,
      InjectProvider firstFlagProvider, InjectProvider secondFlagProvider, InjectProvider thirdFlagProvider,
      InjectProvider fourthFlagProvider, InjectProvider fifthFlagProvider, InjectProvider sixthFlagProvider,
      InjectProvider firstOptionalFlagProvider, InjectProvider secondOptionalFlagProvider, InjectProvider optionalCountProvider,
      InjectProvider thirdOptionalFlagProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewConfigProvider = viewConfigProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.displayOptionsProvider = displayOptionsProvider;
    this.configMapProvider = configMapProvider;
    this.nodeLookupProvider = nodeLookupProvider;
    this.styleProvider = styleProvider;
    this.featureCheckProvider = featureCheckProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.fourthFlagProvider = fourthFlagProvider;
    this.fifthFlagProvider = fifthFlagProvider;
    this.sixthFlagProvider = sixthFlagProvider;
    this.firstOptionalFlagProvider = firstOptionalFlagProvider;
    this.secondOptionalFlagProvider = secondOptionalFlagProvider;
    this.optionalCountProvider = optionalCountProvider;
    this.thirdOptionalFlagProvider = thirdOptionalFlagProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
    // The delegate must be wired before get() runs; otherwise the call stops here with
    // IllegalStateException instead of passing a null dispatcher on.
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    // The view config provider is a CompositeProvider that carries both the config value and its
    // own EngineConfig, and both are read here.
    CompositeProvider viewConfigSource = (CompositeProvider) this.viewConfigProvider;
    Object viewConfigValue = ((ConfigValueProvider) viewConfigSource.configProvider).source.get();
    OptionalHolder2 viewConfigBox = new OptionalHolder2(Objects.requireNonNull(viewConfigValue));
    EngineConfig viewEngineConfig = (EngineConfig) viewConfigSource.engineConfigProvider;
    NodeResolver viewResolver = (NodeResolver) viewEngineConfig.resolverProvider.get();
    Object viewEngineOptions = ((ConfigValueProvider) viewEngineConfig.configProvider).source.get();
    // The observer built from the view config's engine config is only null-checked by getClass()
    // and then dropped. The observer passed on is the one built from engineConfigProvider below.
    ObserverBuilder.build(viewResolver, new OptionalHolder2(Objects.requireNonNull(viewEngineOptions)),
        ScopedProvider.lazy(viewEngineConfig.lazyProvider)).getClass();
    InjectProvider engineConfigSource = this.engineConfigProvider;
    ViewConfig viewConfig = (ViewConfig) viewConfigBox.value;
    EngineConfig engineConfig = (EngineConfig) engineConfigSource;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    // Same build steps as above, with engineConfigProvider's resolver, options and lazy provider.
    // The lazy provider is wrapped rather than invoked, so it is not resolved during this call.
    ElementObserver observer = ObserverBuilder.build(resolver, new OptionalHolder2(Objects.requireNonNull(engineOptions)),
        ScopedProvider.lazy(engineConfig.lazyProvider));
    observer.getClass();
    Object displayOptionsValue = ((ConfigValueProvider) displayOptionsProvider).source.get();
    OptionalHolder2 displayOptionsBox = new OptionalHolder2(Objects.requireNonNull(displayOptionsValue));
    // The map value is taken from the ConfigMapProvider's inner ConfigValueProvider, not from
    // ConfigMapProvider.get(). ConfigMaps.toMap then converts the boxed value.
    Object configMapValue = ((ConfigValueProvider) ((ConfigMapProvider) configMapProvider).configProvider).source.get();
    OptionalHolder2 configMapBox = new OptionalHolder2(Objects.requireNonNull(configMapValue));
    InjectProvider nodeLookupSource = this.nodeLookupProvider;
    Map map = ConfigMaps.toMap(configMapBox);
    NodeLookupProvider nodeLookup = (NodeLookupProvider) nodeLookupSource;
    // This repeats NodeLookupProvider.get() inline. The resolver is the OptionalHolder2's stored
    // value, it is applied to the required node value, and the result is cast to ResolvedNode.
    NodeResolver nodeResolver = (NodeResolver) ((OptionalHolder2) nodeLookup.resolverProvider).value;
    Object nodeValue = ((ConfigValueProvider) nodeLookup.nodeProvider).source.get();
    ResolvedNode node = (ResolvedNode) nodeResolver.resolve((ResolvedNode) new OptionalHolder2(Objects.requireNonNull(nodeValue)).value);
    InjectProvider styleSource = this.styleProvider;
    InjectProvider featureCheckSource = this.featureCheckProvider;
    // Styles come from StyleFactory.get() called directly on the cast provider, so styleProvider
    // must be a StyleFactory or a ClassCastException is thrown.
    Styles styles = ((StyleFactory) styleSource).get();
    FeatureCheckFactory featureCheck = (FeatureCheckFactory) featureCheckSource;
    // The feature check uses the Android Context held by the context provider's module. A null
    // feature config throws NullPointerException first.
    Context appContext = ((bufy) featureCheck.contextProvider).a.a;
    Object featureConfigValue = ((ConfigValueProvider) featureCheck.configProvider).source.get();
    // The feature result is computed once per call and handed to LargeRenderParams as
    // featureEnabled.
    boolean featureEnabled = FeatureChecks.isEnabled(appContext, new OptionalHolder2(Objects.requireNonNull(featureConfigValue)));
    Boolean.valueOf(featureEnabled).getClass();
    // The six required flags are each fetched and null-checked in order. A null at any step stops
    // the call before the later providers are read.
    Object firstFlagValue = ((ConfigValueProvider) firstFlagProvider).source.get();
    OptionalHolder2 firstFlagBox = new OptionalHolder2(Objects.requireNonNull(firstFlagValue));
    Object secondFlagValue = ((ConfigValueProvider) secondFlagProvider).source.get();
    OptionalHolder2 secondFlagBox = new OptionalHolder2(Objects.requireNonNull(secondFlagValue));
    Object thirdFlagValue = ((ConfigValueProvider) thirdFlagProvider).source.get();
    OptionalHolder2 thirdFlagBox = new OptionalHolder2(Objects.requireNonNull(thirdFlagValue));
    Object fourthFlagValue = ((ConfigValueProvider) fourthFlagProvider).source.get();
    OptionalHolder2 fourthFlagBox = new OptionalHolder2(Objects.requireNonNull(fourthFlagValue));
    Object fifthFlagValue = ((ConfigValueProvider) this.fifthFlagProvider).source.get();
    OptionalHolder2 fifthFlagBox = new OptionalHolder2(Objects.requireNonNull(fifthFlagValue));
    Object sixthFlagValue = ((ConfigValueProvider) sixthFlagProvider).source.get();
    OptionalHolder2 sixthFlagBox = new OptionalHolder2(Objects.requireNonNull(sixthFlagValue));
    // Each optional setting is a NodeResolver in an OptionalHolder2. It is resolved against a
    // default rather than required to be present.
    NodeResolver firstOptionalFlagResolver = (NodeResolver) ((OptionalHolder2) firstOptionalFlagProvider).value;
    NodeResolver secondOptionalFlagResolver = (NodeResolver) ((OptionalHolder2) secondOptionalFlagProvider).value;
    NodeResolver optionalCountResolver = (NodeResolver) ((OptionalHolder2) optionalCountProvider).value;
    NodeResolver thirdOptionalFlagResolver = (NodeResolver) ((OptionalHolder2) thirdOptionalFlagProvider).value;
    Object displayOptionsRaw = displayOptionsBox.value;
    Object firstFlagRaw = firstFlagBox.value;
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsRaw;
    // defaultFlag is the fallback passed to each of the three optional boolean resolvers.
    Boolean defaultFlag = Boolean.FALSE;
    boolean firstFlag = (Boolean) firstFlagRaw;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    boolean thirdFlag = (Boolean) thirdFlagBox.value;
    boolean fourthFlag = (Boolean) fourthFlagBox.value;
    boolean fifthFlag = (Boolean) fifthFlagBox.value;
    boolean sixthFlag = (Boolean) sixthFlagBox.value;
    // Each resolved result must be a Boolean. Another type throws ClassCastException, and a null
    // throws NullPointerException when it is unboxed.
    boolean firstOptionalFlag = (Boolean) firstOptionalFlagResolver.resolve(defaultFlag);
    boolean secondOptionalFlag = (Boolean) secondOptionalFlagResolver.resolve(defaultFlag);
    // The count's default is the boxed Integer 0. The result must be an Integer; a null would
    // throw NullPointerException on unboxing.
    int optionalCount = (Integer) optionalCountResolver.resolve(0);
    boolean thirdOptionalFlag = (Boolean) thirdOptionalFlagResolver.resolve(defaultFlag);
    // The argument order differs from the field order: fifthFlag comes first and sixthFlag sits
    // before fourthFlag. Match the LargeRenderParams constructor before reordering anything here.
    return renderer.render(context,
        new LargeRenderParams(fifthFlag, dispatcher, viewConfig, observer, displayOptions, featureEnabled, styles, map,
            node, firstFlag, secondFlag, thirdFlag, sixthFlag, fourthFlag, firstOptionalFlag, secondOptionalFlag,
            optionalCount, thirdOptionalFlag),
        null, StopValue.TYPE, false);
  }
}
