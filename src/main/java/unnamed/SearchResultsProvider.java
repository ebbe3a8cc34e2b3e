/*
 * Builds a SectionFactory and renders it as a ViewFour element, passing true as the last render
 * argument where the other providers here pass false. The inputs are a DualScheduler pairing a
 * configured work scheduler with MainScheduler.INSTANCE, plus an element observer and the
 * delegated dispatcher. It also collects display options, six boolean settings and a boxed value.
 * The child and handler providers are passed along as providers and are never called here. Each
 * required value goes through requireNonNull and a cast, so a null or mistyped value aborts the
 * call before rendering.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class SearchResultsProvider implements Provider2 {
  private final InjectProvider rendererProvider;

  private final InjectProvider contextProvider;

  private final InjectProvider dispatcherProvider;

  private final InjectProvider schedulerProvider;

  private final InjectProvider firstFlagProvider;

  private final InjectProvider secondFlagProvider;

  private final InjectProvider childProvider;

  private final InjectProvider engineConfigProvider;

  private final InjectProvider handlerProvider;

  private final InjectProvider boxedValueProvider;

  private final InjectProvider thirdFlagProvider;

  private final InjectProvider displayOptionsProvider;

  private final InjectProvider fourthFlagProvider;

  private final InjectProvider fifthFlagProvider;

  private final InjectProvider sixthFlagProvider;

  public SearchResultsProvider(InjectProvider rendererProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider,
      InjectProvider schedulerProvider, InjectProvider firstFlagProvider, InjectProvider secondFlagProvider, InjectProvider childProvider,
      InjectProvider engineConfigProvider, InjectProvider handlerProvider, InjectProvider boxedValueProvider,
      InjectProvider thirdFlagProvider, InjectProvider displayOptionsProvider, InjectProvider fourthFlagProvider,
      InjectProvider fifthFlagProvider, InjectProvider sixthFlagProvider) {
    this.rendererProvider = rendererProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
    this.firstFlagProvider = firstFlagProvider;
    this.secondFlagProvider = secondFlagProvider;
    this.childProvider = childProvider;
    this.engineConfigProvider = engineConfigProvider;
    this.handlerProvider = handlerProvider;
    this.boxedValueProvider = boxedValueProvider;
    this.thirdFlagProvider = thirdFlagProvider;
    this.displayOptionsProvider = displayOptionsProvider;
    this.fourthFlagProvider = fourthFlagProvider;
    this.fifthFlagProvider = fifthFlagProvider;
    this.sixthFlagProvider = sixthFlagProvider;
  }

  @Override
  public final Object get() {
    // The renderer is the stored value of an OptionalHolder2, not the result of get(). A provider
    // of another type fails here with ClassCastException.
    ElementRenderer renderer = (ElementRenderer) ((OptionalHolder2) this.rendererProvider).value;
    ElementContext context = (ElementContext) this.contextProvider.get();
    InjectProvider dispatcherDelegate = ((DelegatingProvider) this.dispatcherProvider).delegate;
    // The dispatcher delegate must be wired before this runs; if it is unset,
    // IllegalStateException is thrown before the schedulers are read.
    if (dispatcherDelegate == null) {
      throw new IllegalStateException();
    }
    ActionDispatcher2 dispatcher = (ActionDispatcher2) dispatcherDelegate.get();
    // Three casts are chained here: schedulerProvider must be a DualSchedulerFactory, and its
    // inner provider a WorkSchedulerProvider. The scheduler value then comes from that provider's
    // ConfigValueProvider source.
    Object schedulerValue = ((ConfigValueProvider) ((WorkSchedulerProvider) ((DualSchedulerFactory) this.schedulerProvider)
        .schedulerProvider).configProvider).source.get();
    OptionalHolder2 schedulerBox = new OptionalHolder2(Objects.requireNonNull(schedulerValue));
    Supplier defaultSupplier = SchedulerSuppliers.DEFAULT_SUPPLIER;
    Scheduler defaultScheduler = DefaultScheduler.INSTANCE;
    SchedulerHook scheduleHook = SchedulerHooks.HOOK;
    defaultScheduler.getClass();
    // The configured value must be a Scheduler, or this cast throws ClassCastException.
    Scheduler workScheduler = (Scheduler) schedulerBox.value;
    int defaultValue = DualScheduler.DEFAULT;
    Scheduler mainScheduler = MainScheduler.INSTANCE;
    // This guard throws before construction, so DualScheduler never receives a null main
    // scheduler.
    if (mainScheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    SchedulerHook mainHook = MainSchedulerHooks.HOOK;
    // The work scheduler is the first argument and the main scheduler the second.
    DualScheduler dualScheduler = new DualScheduler(workScheduler, mainScheduler);
    Object firstFlagValue = ((ConfigValueProvider) firstFlagProvider).source.get();
    OptionalHolder2 firstFlagBox = new OptionalHolder2(Objects.requireNonNull(firstFlagValue));
    Object secondFlagValue = ((ConfigValueProvider) secondFlagProvider).source.get();
    OptionalHolder2 secondFlagBox = new OptionalHolder2(Objects.requireNonNull(secondFlagValue));
    // The child provider is not invoked. The InjectProvider itself goes to SectionFactory, so its
    // get() is not called during this method.
    InjectProvider child = this.childProvider;
    EngineConfig engineConfig = (EngineConfig) this.engineConfigProvider;
    NodeResolver resolver = (NodeResolver) engineConfig.resolverProvider.get();
    Object engineOptions = ((ConfigValueProvider) engineConfig.configProvider).source.get();
    // The observer is built from the engine config's resolver and options. Its lazy provider is
    // wrapped by ScopedProvider.lazy rather than called.
    ElementObserver observer = ObserverBuilder.build(resolver, new OptionalHolder2(Objects.requireNonNull(engineOptions)),
        ScopedProvider.lazy(engineConfig.lazyProvider));
    observer.getClass();
    // Like the child, the handler provider is passed on uncalled.
    InjectProvider handler = this.handlerProvider;
    Object boxedValue = ((ConfigValueProvider) boxedValueProvider).source.get();
    // The boxed value is required to be non-null, but it stays inside its OptionalHolder2, and the
    // box itself is what SectionFactory receives.
    OptionalHolder2 boxedValueBox = new OptionalHolder2(Objects.requireNonNull(boxedValue));
    Object thirdFlagValue = ((ConfigValueProvider) thirdFlagProvider).source.get();
    OptionalHolder2 thirdFlagBox = new OptionalHolder2(Objects.requireNonNull(thirdFlagValue));
    Object displayOptionsValue = ((ConfigValueProvider) displayOptionsProvider).source.get();
    OptionalHolder2 displayOptionsBox = new OptionalHolder2(Objects.requireNonNull(displayOptionsValue));
    Object fourthFlagValue = ((ConfigValueProvider) fourthFlagProvider).source.get();
    OptionalHolder2 fourthFlagBox = new OptionalHolder2(Objects.requireNonNull(fourthFlagValue));
    Object fifthFlagValue = ((ConfigValueProvider) fifthFlagProvider).source.get();
    OptionalHolder2 fifthFlagBox = new OptionalHolder2(Objects.requireNonNull(fifthFlagValue));
    Object sixthFlagValue = ((ConfigValueProvider) this.sixthFlagProvider).source.get();
    OptionalHolder2 sixthFlagBox = new OptionalHolder2(Objects.requireNonNull(sixthFlagValue));
    // All six flag values were fetched and null-checked above before these casts run, so a null
    // stops the call before any cast.
    boolean firstFlag = (Boolean) firstFlagBox.value;
    boolean secondFlag = (Boolean) secondFlagBox.value;
    boolean thirdFlag = (Boolean) thirdFlagBox.value;
    Object displayOptionsRaw = displayOptionsBox.value;
    Object fourthFlagRaw = fourthFlagBox.value;
    DisplayOptions displayOptions = (DisplayOptions) displayOptionsRaw;
    boolean fourthFlag = (Boolean) fourthFlagRaw;
    boolean fifthFlag = (Boolean) fifthFlagBox.value;
    boolean sixthFlag = (Boolean) sixthFlagBox.value;
    // SectionFactory gets the scheduler first and the dispatcher, observer and handler last. The
    // render call passes null for the spec and true for its final flag.
    return renderer.render(context,
        new SectionFactory(dualScheduler, child, firstFlag, secondFlag, thirdFlag, boxedValueBox, displayOptions,
            fourthFlag, fifthFlag, sixthFlag, dispatcher, observer, handler), null, ViewFour.TYPE, true);
  }
}
