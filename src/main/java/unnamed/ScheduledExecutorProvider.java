/*
 * Makes a CoroutineContext on every get. It builds a CoroutineDispatcherFactory from the two
 * Optional flags held by the DispatcherFactoryProvider in dataProvider, then asks it for a
 * dispatcher over the scheduler from schedulerProvider.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Optional;
import kotlin.coroutines.CoroutineContext;

public final class ScheduledExecutorProvider implements Provider2 {
  private final InjectProvider dataProvider;
  private final InjectProvider schedulerProvider;

  public ScheduledExecutorProvider(InjectProvider data, InjectProvider scheduler) {
    this.dataProvider = data;
    this.schedulerProvider = scheduler;
  }

  @Override
  public final Object get() {
    // A DispatcherFactoryProvider is required here, and its two flag providers must be
    // OptionalHolder2 instances whose values are read without calling get.
    DispatcherFactoryProvider factory = (DispatcherFactoryProvider) this.dataProvider;
    Optional flagsProvider = (Optional) ((OptionalHolder2) factory.flagsProvider).value;
    Optional propertiesProvider = (Optional) ((OptionalHolder2) factory.legacyFlagProvider).value;
    CoroutineDispatcherFactory dispatcherFactory = new CoroutineDispatcherFactory(flagsProvider, propertiesProvider);
    ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.schedulerProvider.get();
    scheduler.getClass();
    // A null scheduler or result throws NullPointerException instead of being returned.
    CoroutineContext dispatcher = dispatcherFactory.createDispatcher(scheduler);
    dispatcher.getClass();
    return dispatcher;
  }
}
