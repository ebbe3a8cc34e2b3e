package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * Builds a new JankConfig on every get(). Nothing is cached between calls.
 */
public final class JankConfig_Factory implements Provider2 {

  private final InstanceProvider trackerProvider;
  private final InstanceProvider executorProvider;
  private final InstanceProvider contextProvider;
  private final InstanceProvider isDebugProvider;
  private final InstanceProvider optionalLoggerProvider;

  public JankConfig_Factory(InstanceProvider trackerProvider, InstanceProvider executorProvider, InstanceProvider contextProvider, InstanceProvider isDebugProvider, InstanceProvider optionalLoggerProvider) {
    this.trackerProvider = trackerProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.optionalLoggerProvider = optionalLoggerProvider;
  }

  @Override
  public final JankConfig get() {
    // The executor is resolved now and throws IllegalStateException if its delegate is unbound.
    // The tracker provider is passed unresolved and fetched per event.
    InstanceProvider executorSource = ((DelegateProvider) executorProvider).delegate;
    if (executorSource == null) throw new IllegalStateException();
    InstanceProvider tracker = trackerProvider;
    ExecutorService executor = (ExecutorService) executorSource.get();
    // These casts assume the concrete provider types and throw ClassCastException otherwise.
    Context context = ((ApplicationContextFactory) contextProvider).module.context;
    boolean isDebug = ((Boolean) isDebugProvider.get()).booleanValue();
    Optional optionalLogger = (Optional) ((OptionalProvider) optionalLoggerProvider).value;

    return new JankConfig(tracker, executor, context, isDebug, optionalLogger);
  }
}
