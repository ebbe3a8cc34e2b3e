/*
 * Renders a TextNodeFactory as a MapRequestType element, built from thirteen inputs: dispatcher,
 * view config, observer and its wrapper, styles, display options, a feature check result, a Map,
 * three boolean settings and two schedulers. get() reads every provider in a fixed order each time
 * it is called. A null required value stops the call with NullPointerException, and a value of the
 * wrong type stops it with ClassCastException. The work and result schedulers are each read from
 * the inner ConfigValueProvider of a scheduler provider, not from that provider's get().
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Objects;

public final class MapRequestProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider viewConfigProvider;

  private final InjectProvider engineConfigProvider;

  private final InjectProvider displayOptionsProvider;

  private final InjectProvider styleProvider;

  private final InjectProvider featureCheckProvider;

  private final InjectProvider firstFlagProvider;

  private final InjectProvider configMapProvider;

  private final InjectProvider secondFlagProvider;

  private final InjectProvider thirdFlagProvider;

  private final InjectProvider workSchedulerProvider;

  private final InjectProvider resultSchedulerProvider;

  public MapRequestProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider,
      InjectProvider viewConfigProvider, InjectProvider engineConfigProvider, InjectProvider displayOptionsProvider,
      InjectProvider styleProvider, InjectProvider featureCheckProvider, InjectProvider firstFlagProvider, InjectProvider configMapProvider,
      InjectProvider secondFlagProvider, InjectProvider thirdFlagProvider, InjectProvider workSchedulerProvider,
      InjectProvider resultSchedulerProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewConfigProvider = viewConfigProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.displayOptionsProvider = displayOptionsProvider;
    this.styleProvider = styleProvider;
    this.featureCheckProvider = featureCheckProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.configMapProvider = configMapProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.resultSchedulerProvider = resultSchedulerProvider;
  }

  @Override
  public final Object get() {
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
    // An unset delegate throws IllegalStateException here, before the view config or any flag is
    // read.
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    CompositeProvider viewConfigSource = (CompositeProvider) this.viewConfigProvider;
    Object viewConfigValue = ((ConfigValueProvider) viewConfigSource.configProvider).source.get();
    OptionalHolder2 viewConfigBox = new OptionalHolder2(Objects.requireNonNull(viewConfigValue));
    EngineConfig viewEngineConfig = (EngineConfig) viewConfigSource.engineConfigProvider;
    NodeResolver viewResolver = (NodeResolver) viewEngineConfig.resolverProvider.get();
    Object viewEngineOptions = ((ConfigValueProvider) viewEngineConfig.configProvider).source.get();
    // The observer built from the view config's engine config is only null-checked by getClass().
    // The one passed to TextNodeFactory is built from engineConfigProvider below.
    ObserverBuilder.build(viewResolver, new OptionalHolder2(Objects.requireNonNull(viewEngineOptions)),
        ScopedProvider.lazy(viewEngineConfig.lazyProvider)).getClass();
    InjectProvider engineConfigSource = this.engineConfigProvider;
    ViewConfig viewConfig = (ViewConfig) viewConfigBox.value;
    EngineConfig engineConfig = (EngineConfig) engineConfigSource;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    // The lazy provider is wrapped, not invoked, so it yields no value during this call.
    ElementObserver observer = ObserverBuilder.build(resolver, new OptionalHolder2(Objects.requireNonNull(engineOptions)),
        ScopedProvider.lazy(engineConfig.lazyProvider));
    observer.getClass();
    Object displayOptionsValue = ((ConfigValueProvider) displayOptionsProvider).source.get();
    OptionalHolder2 displayOptionsBox = new OptionalHolder2(Objects.requireNonNull(displayOptionsValue));
    InjectProvider styleSource = this.styleProvider;
    InjectProvider featureCheckSource = this.featureCheckProvider;
    // styleProvider must be a StyleFactory, whose get() is called directly.
    Styles styles = ((StyleFactory) styleSource).get();
    FeatureCheckFactory featureCheck = (FeatureCheckFactory) featureCheckSource;
    // The feature check uses the Android Context held by the context provider's module. The result
    // is computed once and passed on as featureEnabled.
    Context appContext = ((bufy) featureCheck.contextProvider).a.a;
    Object featureConfigValue = ((ConfigValueProvider) featureCheck.configProvider).source.get();
    boolean featureEnabled = FeatureChecks.isEnabled(appContext, new OptionalHolder2(Objects.requireNonNull(featureConfigValue)));
    Boolean.valueOf(featureEnabled).getClass();
    // The first flag is read before the config map and the other flags. A null here stops the call
    // before configMapProvider is touched.
    Object firstFlagValue = ((ConfigValueProvider) this.firstFlagProvider).source.get();
    OptionalHolder2 firstFlagBox = new OptionalHolder2(Objects.requireNonNull(firstFlagValue));
    Object configMapValue = ((ConfigValueProvider) ((ConfigMapProvider) configMapProvider).configProvider).source.get();
    OptionalHolder2 configMapBox = new OptionalHolder2(Objects.requireNonNull(configMapValue));
    InjectProvider secondFlagSource = this.secondFlagProvider;
    // ConfigMaps.toMap converts the OptionalHolder2 that holds the required map value.
    Map map = ConfigMaps.toMap(configMapBox);
    Object secondFlagValue = ((ConfigValueProvider) secondFlagSource).source.get();
    OptionalHolder2 secondFlagBox = new OptionalHolder2(Objects.requireNonNull(secondFlagValue));
    Object thirdFlagValue = ((ConfigValueProvider) thirdFlagProvider).source.get();
    OptionalHolder2 thirdFlagBox = new OptionalHolder2(Objects.requireNonNull(thirdFlagValue));
    // workSchedulerProvider must be a WorkSchedulerProvider; its inner config source supplies the
    // scheduler value.
    Object workSchedulerValue = ((ConfigValueProvider) ((WorkSchedulerProvider) workSchedulerProvider).configProvider)
        .source.get();
    OptionalHolder2 workSchedulerBox = new OptionalHolder2(Objects.requireNonNull(workSchedulerValue));
    Supplier defaultSupplier = SchedulerSuppliers.DEFAULT_SUPPLIER;
    Scheduler defaultScheduler = DefaultScheduler.INSTANCE;
    SchedulerHook scheduleHook = SchedulerHooks.HOOK;
    defaultScheduler.getClass();
    InjectProvider resultSchedulerSource = this.resultSchedulerProvider;
    Scheduler workScheduler = (Scheduler) workSchedulerBox.value;
    // The result scheduler is read the same way, through ResultSchedulerProvider's inner
    // ConfigValueProvider, and its value must be non-null.
    Object resultSchedulerValue = ((ConfigValueProvider) ((ResultSchedulerProvider) resultSchedulerSource).configProvider)
        .source.get();
    OptionalHolder2 resultSchedulerBox = new OptionalHolder2(Objects.requireNonNull(resultSchedulerValue));
    SchedulerSuppliers.DEFAULT_SUPPLIER.getClass();
    Object displayOptionsRaw = displayOptionsBox.value;
    Object firstFlagRaw = firstFlagBox.value;
    // Both scheduler values must be Scheduler instances, or the casts throw ClassCastException.
    Scheduler resultScheduler = (Scheduler) resultSchedulerBox.value;
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsRaw;
    boolean firstFlag = (Boolean) firstFlagRaw;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    boolean thirdFlag = (Boolean) thirdFlagBox.value;
    ObserverWrapper observerWrapper = new ObserverWrapper(observer);
    // The constructor takes the first flag ahead of the dispatcher. The remaining two flags come
    // after the map and before the two schedulers, work first.
    return renderer.render(context,
        new TextNodeFactory(firstFlag, dispatcher, observerWrapper, viewConfig, observer, styles, displayOptions,
            featureEnabled, map, secondFlag, thirdFlag, workScheduler, resultScheduler),
        null, MapRequestType.TYPE, false);
  }
}
