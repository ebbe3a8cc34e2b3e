package unnamed;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Builds a new ExtensionCommandHandler on every get() call from fourteen injected sources; nothing
 * is cached between calls.
 */
public final class ExtensionCommandHandlerProvider implements Provider2 {
  private final InstanceProvider firstMapSource;
  private final InstanceProvider secondMapSource;
  private final InstanceProvider firstSetSource;
  private final InstanceProvider secondSetSource;
  private final InstanceProvider loggerSource;
  private final InstanceProvider checkedValueSource;
  private final InstanceProvider firstValueSource;
  private final InstanceProvider schedulerSource;
  private final InstanceProvider secondValueSource;
  private final InstanceProvider timelineLoggerFactory;
  private final InstanceProvider firstPassthrough;
  private final InstanceProvider secondPassthrough;
  private final InstanceProvider thirdValueSource;
  private final InstanceProvider fourthValueSource;

  /**
   * Each argument must be the concrete provider type that get() casts it to, or get() throws
   * ClassCastException.
   */
  public ExtensionCommandHandlerProvider(InstanceProvider firstMapSource, InstanceProvider secondMapSource, InstanceProvider firstSetSource, InstanceProvider secondSetSource, InstanceProvider loggerSource, InstanceProvider checkedValueSource, InstanceProvider firstValueSource, InstanceProvider schedulerSource, InstanceProvider secondValueSource, InstanceProvider timelineLoggerFactory, InstanceProvider firstPassthrough, InstanceProvider secondPassthrough, InstanceProvider thirdValueSource,
      InstanceProvider fourthValueSource) {
    this.firstMapSource = firstMapSource;
    this.secondMapSource = secondMapSource;
    this.firstSetSource = firstSetSource;
    this.secondSetSource = secondSetSource;
    this.loggerSource = loggerSource;
    this.checkedValueSource = checkedValueSource;
    this.firstValueSource = firstValueSource;
    this.schedulerSource = schedulerSource;
    this.secondValueSource = secondValueSource;
    this.timelineLoggerFactory = timelineLoggerFactory;
    this.firstPassthrough = firstPassthrough;
    this.secondPassthrough = secondPassthrough;
    this.thirdValueSource = thirdValueSource;
    this.fourthValueSource = fourthValueSource;
  }

  @Override
  public final Object get() {
    Map firstMap = ((EmptyHolder) this.firstMapSource).get();
    Map secondMap = ((EmptyHolder) this.secondMapSource).get();
    Set firstSet = (Set) ((OptionalHolder2) this.firstSetSource).value;
    Set secondSet = (Set) ((OptionalHolder2) this.secondSetSource).value;
    // loggerSource must be an EngineConfig. The logger built from it is used only for the null
    // check below.
    EngineConfig config = (EngineConfig) this.loggerSource;
    ProvidedValue providedValue = (ProvidedValue) config.valueProvider.get();
    Object refValue = ((ValueHolder3) config.refProvider).source.get();
    // getClass() is called only so that a null result throws NullPointerException; the built
    // observer is dropped.
    ObserverBuilder.build(providedValue, new ProvidedRef(Objects.requireNonNull(refValue)), ProviderHelper.lazy(config.lazySource)).getClass();
    ((ValueHolder3) this.checkedValueSource).source.get().getClass();
    Object firstValue = ((ValueHolder3) this.firstValueSource).source.get();
    // Every value wrapped in a ProvidedRef goes through requireNonNull, so a null from any source
    // fails the whole build with NullPointerException.
    ProvidedRef firstRef = new ProvidedRef(Objects.requireNonNull(firstValue));
    Object schedulerValue = ((ValueHolder3) ((ConfiguredSchedulerProvider) this.schedulerSource).delegate).source.get();
    ProvidedRef schedulerRef = new ProvidedRef(Objects.requireNonNull(schedulerValue));
    Supplier schedulerSupplier = SchedulerSuppliers.supplier;
    Scheduler2 defaultScheduler = SchedulerHolder.defaultScheduler;
    HookFunction schedulerHook = ErrorReporter6.schedulerHook;
    // Fails fast with NullPointerException if the default scheduler has not been set.
    defaultScheduler.getClass();
    Object scheduler = schedulerRef.value;
    InstanceProvider secondSource = this.secondValueSource;
    // The scheduler value must be a Scheduler2; the handler receives it unwrapped, not as a
    // ProvidedRef.
    Scheduler2 configuredScheduler = (Scheduler2) scheduler;
    Object secondValue = ((ValueHolder3) secondSource).source.get();
    ProvidedRef secondRef = new ProvidedRef(Objects.requireNonNull(secondValue));
    TimelineLoggerFactory factory = (TimelineLoggerFactory) this.timelineLoggerFactory;
    InstanceProvider factorySource = factory.sourceProvider;
    Object configValue = ((ValueHolder3) ((CommandCacheProvider) factory.configProvider).delegate).source.get();
    TimelineConfig timelineConfig = (TimelineConfig) new ProvidedRef(Objects.requireNonNull(configValue)).value;
    ProvidedValue heldValue = (ProvidedValue) ((OptionalHolder2) factory.valueHolder).value;
    InstanceProvider lazyProvider = factory.lazyProvider;
    // A fresh TimelineLogger is created on each call from the factory's own providers.
    TimelineLogger timelineLogger = new TimelineLogger(factorySource, timelineConfig, heldValue, lazyProvider);
    Object thirdValue = ((ValueHolder3) this.thirdValueSource).source.get();
    ProvidedRef thirdRef = new ProvidedRef(Objects.requireNonNull(thirdValue));
    Object fourthValue = ((ValueHolder3) this.fourthValueSource).source.get();
    ProvidedRef fourthRef = new ProvidedRef(Objects.requireNonNull(fourthValue));
    InstanceProvider first = this.firstPassthrough;
    InstanceProvider second = this.secondPassthrough;
    // Argument order must match the ExtensionCommandHandler constructor; the two passthrough
    // providers are handed on without being resolved.
    return new ExtensionCommandHandler(firstMap, secondMap, firstSet, secondSet, firstRef, configuredScheduler, secondRef, timelineLogger, first, second, thirdRef, fourthRef);
  }
}
