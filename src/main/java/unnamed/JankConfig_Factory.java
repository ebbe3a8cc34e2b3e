/*
 * Builds a JankConfig on each get, resolving the executor, context, debug flag and optional logger
 * right away while passing the tracker provider on unresolved.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

public final class JankConfig_Factory implements Provider2 {

  private final InjectProvider trackerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider isDebugProvider;
  private final InjectProvider optionalLoggerProvider;

  public JankConfig_Factory(InjectProvider trackerProvider, InjectProvider executorProvider, InjectProvider contextProvider, InjectProvider isDebugProvider, InjectProvider optionalLoggerProvider) {
    this.trackerProvider = trackerProvider;
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.isDebugProvider = isDebugProvider;
    this.optionalLoggerProvider = optionalLoggerProvider;
  }

  @Override
  public final JankConfig get() {
    // executorProvider must be a DelegatingProvider whose delegate is set, or an
    // IllegalStateException is thrown.
    InjectProvider executorSource = ((DelegatingProvider) executorProvider).delegate;
    if (executorSource == null) throw new IllegalStateException();
    // The tracker stays a provider, and JankEventTask resolves it each time an event is logged.
    InjectProvider tracker = trackerProvider;
    ExecutorService executor = (ExecutorService) executorSource.get();
    // The context is read through the bufy provider's a.a chain, so contextProvider must be that
    // type.
    Context context = ((bufy) contextProvider).a.a;
    boolean isDebug = ((Boolean) isDebugProvider.get()).booleanValue();
    // optionalLoggerProvider must be an OptionalHolder2, and its stored value is used directly
    // instead of calling get.
    Optional optionalLogger = (Optional) ((OptionalHolder2) optionalLoggerProvider).value;

    return new JankConfig(tracker, executor, context, isDebug, optionalLogger);
  }
}
