/*
 * Builds an AlternativeBillingManager on each get from four injected providers. The activity and
 * executor are read directly, the flags client comes from an ElementsClientProvider, and the
 * scheduler from a DelegatingProvider delegate.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Provides an AlternativeBillingManager. */
public final class AlternativeBillingManagerProvider implements Provider2 {
  private final InjectProvider activityProvider;
  private final InjectProvider flagsProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider schedulerProvider;

  /**
   * elementsFlagsProvider must be an ElementsClientProvider and schedulerProvider a
   * DelegatingProvider, or get fails with ClassCastException.
   */
  public AlternativeBillingManagerProvider(
      InjectProvider activityProvider,
      InjectProvider elementsFlagsProvider,
      InjectProvider executorProvider,
      InjectProvider schedulerProvider) {
    this.activityProvider = activityProvider;
    this.flagsProvider = elementsFlagsProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
    ElementsClient elementsFlags = ((ElementsClientProvider) this.flagsProvider).get();
    Executor executor = (Executor) this.executorProvider.get();
    // An unset scheduler delegate throws IllegalStateException after the activity, flags client
    // and executor have already been obtained.
    InjectProvider schedulerDelegate = ((DelegatingProvider) this.schedulerProvider).delegate;
    if (schedulerDelegate == null) {
      throw new IllegalStateException();
    }
    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) schedulerDelegate.get();
    return new AlternativeBillingManager(activity, elementsFlags, executor,
        scheduledExecutorService);
  }
}
