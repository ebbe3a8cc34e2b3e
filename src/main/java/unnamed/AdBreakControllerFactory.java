/*
 * Builds an AdBreakSlotController each time get() is called. It resolves the controller's
 * collaborators from the injected providers in constructor order and casts each one to the type
 * the controller needs. The player response source is read through the delegate of a
 * DelegatingProvider. The call therefore fails with IllegalStateException when that delegate is
 * not set, and with ClassCastException when the provider is not a DelegatingProvider. The owner
 * provider is handed over unresolved, so the controller resolves it only when it handles an event.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Creates the prefetchable slot controller. */
public final class AdBreakControllerFactory implements Provider2 {
  private final InjectProvider executor;
  private final InjectProvider breakService;
  private final InjectProvider slotEvents;
  private final InjectProvider playerResponseSourceProvider;
  private final InjectProvider logger;
  private final InjectProvider retryPolicy;
  private final InjectProvider clock;
  private final InjectProvider startOffsetSupplier;
  private final InjectProvider ownerProvider;
  private final InjectProvider errorLogger;

  public AdBreakControllerFactory(
      InjectProvider executor,
      InjectProvider breakService,
      InjectProvider slotEvents,
      InjectProvider playerResponseSourceProvider,
      InjectProvider logger,
      InjectProvider retryPolicy,
      InjectProvider clock,
      InjectProvider startOffsetSupplier,
      InjectProvider ownerProvider,
      InjectProvider errorLogger) {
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
    // Every get() resolves fresh values and builds a new controller; nothing is cached between
    // calls.
    ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) executor.get();
    AdBreakService adBreakService = (AdBreakService) breakService.get();
    AdPrefetchApi adPrefetchApi = (AdPrefetchApi) slotEvents.get();
    InjectProvider playerResponseDelegate =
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
    // Passed as the provider itself rather than its value; the controller calls get() on it only
    // for a cue point whose smearing offset is negative.
    InjectProvider adContextProvider = ownerProvider;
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
