/*
 * Builds the critical-pool listening scheduled executor from injected listeners, settings, flags,
 * a timeout executor and a thread registry. The pool size is the processor count with a floor of
 * four, and the thread priority is derived from flag bits. A flag chooses between a guarded
 * executor built from a ThreadPoolConfig, with optional bounded thread limiting, and
 * ExecutorFactory.create. An ExecutorOverride in the settings, when present, supplies the returned
 * value instead. Side effects such as limiter registration happen before that check.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;

import com.google.android.libraries.youtube.common.concurrent.ConcurrencyModule$$ExternalSyntheticLambda3;

import android.os.Process;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadFactory;

/** Provides the critical executor for injection. */
public final class ExecutorFactoryProvider implements Provider2 {
  private final InjectProvider collectionsSource;
  private final InjectProvider contextSource;
  private final InjectProvider settingsSource;
  private final InjectProvider configSource;
  private final InjectProvider timeoutSource;
  private final InjectProvider registrySource;
  private final InjectProvider flagSource;
  private final InjectProvider factorySource;

  public ExecutorFactoryProvider(
      InjectProvider collections,
      InjectProvider context,
      InjectProvider settings,
      InjectProvider config,
      InjectProvider timeout,
      InjectProvider registry,
      InjectProvider flags,
      InjectProvider factory) {
    this.collectionsSource = collections;
    this.contextSource = context;
    this.settingsSource = settings;
    this.configSource = config;
    this.timeoutSource = timeout;
    this.registrySource = registry;
    this.flagSource = flags;
    this.factorySource = factory;
  }

  @Override
  public Object get() {
    // Each DelegatingProvider delegate must be set before get runs; an unset delegate throws
    // IllegalStateException.
    InjectProvider listenerProvider = ((DelegatingProvider) collectionsSource).delegate;
    if (listenerProvider == null) {
      throw new IllegalStateException();
    }
    Collection listeners = (Set) listenerProvider.get();
    Context appContext = ((bufy) contextSource).a.a;
    ExecutorSettings executorSettings =
        (ExecutorSettings) ((ConfigHolder) ((SettingsSource) settingsSource).holder).config;
    // The overrides are derived from the settings here but consulted only at the end.
    ExecutorOverrides overrides =
        new ExecutorOverrides(executorSettings);

    InjectProvider configProvider = ((DelegatingProvider) configSource).delegate;
    if (configProvider == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) configProvider.get();
    ListeningScheduledExecutorService timeoutExecutor = (ListeningScheduledExecutorService) timeoutSource.get();
    ThreadRegistry registry = (ThreadRegistry) registrySource.get();
    // The same flag that FlagProvider.get returns is read here through that provider's public
    // configSource.
    InjectProvider flagConfigProvider2 =
        ((DelegatingProvider) ((FlagProvider) flagSource).configSource).delegate;
    if (flagConfigProvider2 == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flagConfig = (FlagBuffer) flagConfigProvider2.get();
    int startupValue = StartupConstants.VALUE;
    boolean usePriority1 =
        flagConfig.has(1073807749);
    Boolean priority = Boolean.valueOf(usePriority1);
    priority.getClass();
    ExecutorSettings factorySettings = (ExecutorSettings) ((ConfigHolder) factorySource).config;

    // The pool has at least four threads; e.g. 8 processors give 8, and 2 give 4.
    int criticalPoolSize = Math.max(4, Runtime.getRuntime().availableProcessors());
    long backgroundFlag = flags.getLong(1075839383);
    // Priority starts at -1. It becomes 0 when bit 0x4000000 of the long flag is clear and either
    // bit 0x20000000 is clear or the priority reported for the process id is non-negative.
    int criticalPriority = -1;
    if ((0x4000000L & backgroundFlag) == 0
        && ((backgroundFlag & 0x20000000L) == 0
            || Process.getThreadPriority(Process.myPid()) >= 0)) {
      criticalPriority = 0;
    }
    // A positive int flag adjusts the priority further: bit 9 forces -19, then bits 5 to 8 add 0
    // to 15. For example, 0x2A0 gives -19 + 5 = -14. A zero or negative flag leaves the priority
    // unchanged.
    int sizeFlag = flags.getInt(1074404098);
    if (sizeFlag > 0) {
      long sizeLong = sizeFlag;
      if (1 == (int) (sizeLong >> 9 & 1)) {
        criticalPriority = -19;
      }
      int delta = (int) ((sizeLong >> 5) & 15);
      if (delta > 0) {
        criticalPriority += delta;
      }
    }
    ListeningScheduledExecutorService criticalListeningExecutor;
    // When this flag is set the guarded path is taken; otherwise ExecutorFactory.create builds the
    // pool directly.
    if (flags.has(1073807750)) {
      // Bounded, named threads need both the FlagProvider flag and this second flag.
      boolean isNamedCritical = usePriority1 && flags.has(1073807751);
      ThreadLimiter threadLimiter;
      // The base thread factory comes from the factory settings and is given a lambda built from
      // the computed priority.
      ThreadFactory criticalThreadFactory =
          (ThreadFactory) factorySettings.createThreadFactory(
              new ConcurrencyModule$$ExternalSyntheticLambda3(criticalPriority));
      if (isNamedCritical) {
        ThreadPolicy criticalPolicy = ThreadPolicy.DEFAULT;
        ThreadPoolSpec criticalSpec =
            new ThreadPoolSpec(
                "yt-critical",
                criticalPoolSize,
                true,
                criticalPolicy);
        // Registering the limiter in the shared registry under its spec happens on every call down
        // this path, even when an override later supplies the result.
        BoundedThreadLimiter limiter = new BoundedThreadLimiter(criticalSpec);
        registry.limiters.put(criticalSpec, limiter);
        threadLimiter = limiter;
        criticalThreadFactory =
            new NamedThreadFactory(criticalThreadFactory, threadLimiter);
      } else {
        // Without named threads, the shared ThreadLimiter.NOOP takes the place of a bounded
        // limiter.
        threadLimiter = ThreadLimiter.NOOP;
      }
      // The release and acquire hooks handed to the pool config call whichever limiter was chosen
      // above.
      Runnable releaseRunnable =
          () -> {
            threadLimiter.release();
            return;
          };
      Runnable acquireRunnable =
          () -> {
            threadLimiter.acquire();
            return;
          };
      ThreadPoolConfig criticalConfig =
          new ThreadPoolConfig(
              criticalPoolSize,
              criticalThreadFactory,
              false,
              releaseRunnable,
              acquireRunnable);
      Object marker = GuardedListeningExecutor.marker;
      // The pool handle is combined with the timeout executor and then wrapped in a
      // GuardedListeningExecutor, whose registry receives the listeners.
      ExecutorHandle handle =
          ListeningExecutors.create(criticalConfig);
      ForwardingScheduledExecutor forwarded =
          new ForwardingScheduledExecutor(
              handle, timeoutExecutor);
      GuardedListeningExecutor guardedExecutor = new GuardedListeningExecutor(forwarded);
      criticalListeningExecutor = guardedExecutor;
      // A null listener collection skips registration, and a listener already in the list is not
      // added again.
      if (listeners != null) {
        for (Iterator listenerIter = listeners.iterator(); listenerIter.hasNext(); ) {
          TaskListener listener = (TaskListener) listenerIter.next();
          List registry2 = guardedExecutor.registry.listeners;
          if (!registry2.contains(listener)) {
            registry2.add(listener);
          }
        }
      }
    } else {
      // The fallback path passes the same size, priority and listeners to ExecutorFactory.create
      // under the name critical.
      criticalListeningExecutor =
          ExecutorFactory.create(
              criticalPoolSize,
              criticalPriority,
              "critical",
              listeners,
              factorySettings);
    }

    // When an override exists, its build result is returned instead of the executor created above.
    ExecutorOverride override = overrides.override;
    Object result =
        override != null ? override.build() : criticalListeningExecutor;
    // getClass acts as a null check: a null result throws NullPointerException.
    result.getClass();
    return result;
  }
}
