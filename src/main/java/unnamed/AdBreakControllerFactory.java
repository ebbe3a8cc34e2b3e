package unnamed;

/** Creates the prefetchable slot controller. */
public final class AdBreakControllerFactory implements Provider2 {
  private final BindingProvider executor;
  private final BindingProvider breakService;
  private final BindingProvider slotEvents;
  private final BindingProvider playerResponseSourceProvider;
  private final BindingProvider logger;
  private final BindingProvider retryPolicy;
  private final BindingProvider clock;
  private final BindingProvider startOffsetSupplier;
  private final BindingProvider ownerProvider;
  private final BindingProvider errorLogger;

  public AdBreakControllerFactory(
      BindingProvider executor,
      BindingProvider breakService,
      BindingProvider slotEvents,
      BindingProvider playerResponseSourceProvider,
      BindingProvider logger,
      BindingProvider retryPolicy,
      BindingProvider clock,
      BindingProvider startOffsetSupplier,
      BindingProvider ownerProvider,
      BindingProvider errorLogger) {
    this.executor = executor;
    this.breakService = breakService;
    this.slotEvents = slotEvents;
    this.playerResponseSourceProvider = playerResponseSourceProvider;
    this.logger = logger;
    this.retryPolicy = retryPolicy;
    this.clock = clock;
    this.startOffsetSupplier = startOffsetSupplier;
    this.ownerProvider = ownerProvider;
    this.errorLogger = errorLogger;
  }

  @Override
  public Object get() {
    ScheduledExecutor scheduledExecutor = (ScheduledExecutor) executor.get();
    AdBreakService adBreakService = (AdBreakService) breakService.get();
    AdPrefetchApi adPrefetchApi = (AdPrefetchApi) slotEvents.get();
    // The player response source is taken from the delegate of a DelegatingProvider. A delegate
    // that is not set throws IllegalStateException before any controller is built.
    BindingProvider playerResponseDelegate =
        ((DelegatingProvider) playerResponseSourceProvider).delegate;
    if (playerResponseDelegate == null) {
      throw new IllegalStateException();
    }
    PlayerResponseSource playerResponseSource =
        (PlayerResponseSource) playerResponseDelegate.get();
    AdLogger adLogger = (AdLogger) logger.get();
    RetryPolicy unusedRetryPolicy = (RetryPolicy) retryPolicy.get();
    AdCueTimer adCueTimer = (AdCueTimer) clock.get();
    OffsetSource offsetSource = (OffsetSource) startOffsetSupplier.get();
    // The provider itself is passed on, not its value, so the ad context is resolved only when the
    // controller needs it.
    BindingProvider adContextProvider = ownerProvider;
    ControlFlowLog unusedControlFlowLog = (ControlFlowLog) errorLogger.get();
    return new AdBreakSlotController(
        scheduledExecutor,
        adBreakService,
        adPrefetchApi,
        playerResponseSource,
        adLogger,
        adCueTimer,
        offsetSource,
        adContextProvider);
  }
}
