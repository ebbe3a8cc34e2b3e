/*
 * Assembles a new ExtensionCommandHandler on every get call from fourteen injected providers. Each
 * InjectProvider is cast to the concrete holder type it is expected to be, so a differently wired
 * provider fails with ClassCastException. Values from WrappedProvider sources are resolved at once
 * and checked with Objects.requireNonNull before being wrapped in ProvidedRef. The two passthrough
 * providers are handed over unresolved. The timeline logger is built directly from the fields of
 * the TimelineLoggerFactory.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ExtensionCommandHandlerProvider implements Provider2 {
  private final InjectProvider firstMapSource;
  private final InjectProvider secondMapSource;
  private final InjectProvider firstSetSource;
  private final InjectProvider secondSetSource;
  private final InjectProvider loggerSource;
  private final InjectProvider checkedValueSource;
  private final InjectProvider firstValueSource;
  private final InjectProvider schedulerSource;
  private final InjectProvider secondValueSource;
  private final InjectProvider timelineLoggerFactory;
  private final InjectProvider firstPassthrough;
  private final InjectProvider secondPassthrough;
  private final InjectProvider thirdValueSource;
  private final InjectProvider fourthValueSource;

  public ExtensionCommandHandlerProvider(InjectProvider firstMapSource, InjectProvider secondMapSource, InjectProvider firstSetSource, InjectProvider secondSetSource, InjectProvider loggerSource, InjectProvider checkedValueSource, InjectProvider firstValueSource, InjectProvider schedulerSource, InjectProvider secondValueSource, InjectProvider timelineLoggerFactory, InjectProvider firstPassthrough, InjectProvider secondPassthrough, InjectProvider thirdValueSource,
      InjectProvider fourthValueSource) {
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
    // The maps are taken through EmptyHolder.get and the sets straight from the OptionalHolder2
    // value field; none of the four is checked for null.
    Map firstMap = ((EmptyHolder) this.firstMapSource).get();
    Map secondMap = ((EmptyHolder) this.secondMapSource).get();
    Set firstSet = (Set) ((OptionalHolder2) this.firstSetSource).value;
    Set secondSet = (Set) ((OptionalHolder2) this.secondSetSource).value;
    EngineConfig config = (EngineConfig) this.loggerSource;
    ProvidedValue providedValue = (ProvidedValue) config.valueProvider.get();
    Object refValue = ((WrappedProvider) config.refProvider).provider.get();
    // A logger is built from loggerSource in the same way as in LogContextProvider; this line and
    // the next call getClass so that a null result fails here with NullPointerException.
    ObserverBuilder.build(providedValue, new ProvidedRef(Objects.requireNonNull(refValue)), ScopedProvider.lazy(config.lazySource)).getClass();
    ((WrappedProvider) this.checkedValueSource).provider.get().getClass();
    Object firstValue = ((WrappedProvider) this.firstValueSource).provider.get();
    ProvidedRef firstRef = new ProvidedRef(Objects.requireNonNull(firstValue));
    Object schedulerValue = ((WrappedProvider) ((ConfiguredSchedulerProvider) this.schedulerSource).provider).provider.get();
    ProvidedRef schedulerRef = new ProvidedRef(Objects.requireNonNull(schedulerValue));
    Supplier schedulerSupplier = SchedulerSuppliers.supplier;
    // defaultScheduler is only null-checked; the scheduler passed on is the one unwrapped from
    // ConfiguredSchedulerProvider and its WrappedProvider.
    Scheduler2 defaultScheduler = SchedulerHolder.defaultScheduler;
    Scheduler3 schedulerHook = ErrorReporter6.schedulerHook;
    defaultScheduler.getClass();
    Object scheduler = schedulerRef.value;
    InjectProvider secondSource = this.secondValueSource;
    Scheduler2 configuredScheduler = (Scheduler2) scheduler;
    Object secondValue = ((WrappedProvider) secondSource).provider.get();
    ProvidedRef secondRef = new ProvidedRef(Objects.requireNonNull(secondValue));
    TimelineLoggerFactory factory = (TimelineLoggerFactory) this.timelineLoggerFactory;
    InjectProvider factorySource = factory.sourceProvider;
    // The timeline config comes through CommandCacheProvider's delegate and is null-checked before
    // the cast; the held value and lazy provider are passed along without checks.
    Object configValue = ((WrappedProvider) ((CommandCacheProvider) factory.configProvider).delegate).provider.get();
    TimelineConfig timelineConfig = (TimelineConfig) new ProvidedRef(Objects.requireNonNull(configValue)).value;
    ProvidedValue heldValue = (ProvidedValue) ((OptionalHolder2) factory.valueHolder).value;
    InjectProvider lazyProvider = factory.lazyProvider;
    TimelineLogger timelineLogger = new TimelineLogger(factorySource, timelineConfig, heldValue, lazyProvider);
    Object thirdValue = ((WrappedProvider) this.thirdValueSource).provider.get();
    ProvidedRef thirdRef = new ProvidedRef(Objects.requireNonNull(thirdValue));
    Object fourthValue = ((WrappedProvider) this.fourthValueSource).provider.get();
    ProvidedRef fourthRef = new ProvidedRef(Objects.requireNonNull(fourthValue));
    InjectProvider first = this.firstPassthrough;
    InjectProvider second = this.secondPassthrough;
    // Argument order matters: the maps, the sets, the first reference, the scheduler, the second
    // reference, the timeline logger, both passthroughs, then the third and fourth references.
    return new ExtensionCommandHandler(firstMap, secondMap, firstSet, secondSet, firstRef, configuredScheduler, secondRef, timelineLogger, first, second, thirdRef, fourthRef);
  }
}
