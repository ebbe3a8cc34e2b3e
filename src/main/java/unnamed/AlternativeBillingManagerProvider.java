package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Provides an AlternativeBillingManager. */
public final class AlternativeBillingManagerProvider implements bugp {
  private final bugu activityProvider;
  private final bugu flagsProvider;
  private final bugu executorProvider;
  private final bugu schedulerProvider;

  public AlternativeBillingManagerProvider(
      bugu activityProvider,
      bugu elementsFlagsProvider,
      bugu executorProvider,
      bugu schedulerProvider) {
    this.activityProvider = activityProvider;
    this.flagsProvider = elementsFlagsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new manager on every call. A missing scheduler delegate throws IllegalStateException.
   */
  @Override
  public final Object get() {
    cy activity = (cy) this.activityProvider.get();
    // The casts assume these concrete provider types; any other implementation fails with
    // ClassCastException.
    Dispatcher elementsFlags = ((DispatcherProvider) this.flagsProvider).get();
    Executor executor = (Executor) this.executorProvider.get();
    bugu schedulerDelegate = ((bugn) this.schedulerProvider).a;
    if (schedulerDelegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerDelegate.get();
    // The constructor registers a lifecycle observer on the activity, so the activity must be
    // non-null.
    return new AlternativeBillingManager(activity, elementsFlags, executor,
        scheduledExecutorService);
  }
}
