/*
 * Static helpers behind the executor providers. resolveConfiguration picks the thread monitoring
 * configuration. createExecutor layers optional foreground tracking, monitoring and mode factories
 * over a thread factory, builds the limited pool, and wraps it in a ForegroundExecutor when a
 * foreground notification provider is configured.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

final class ExecutorFactories {
  static ThreadMonitoringConfig resolveConfiguration(
      Map configMap, Provider defaultConfigProvider) {
    // The configuration is taken from the map's keys: none falls back to the default provider,
    // exactly one is used as is, and two or more throw IllegalArgumentException naming the default
    // provider.
    int size = configMap.size();
    if (size != 0) {
      if (size != 1) {
        String providerInfo = String.valueOf(defaultConfigProvider.toString());
        String message = "More than 1 ThreadMonitoringConfiguration: " + providerInfo;
        throw new IllegalArgumentException(message);
      }
      return (ThreadMonitoringConfig)
          IterationUtils.getOnlyElement(configMap.keySet().iterator());
    }
    // The fallback needs defaultConfigProvider to be a DefaultMonitoringConfigProvider; its result
    // is validated and null-checked with getClass().
    ThreadMonitoringConfig result =
        ThreadMonitoringConfigs.fromMap(
            (Map)
                ((InstanceProvider)
                        ((DefaultMonitoringConfigProvider) defaultConfigProvider).configs)
                    .instance);
    ThreadMonitoringConfigs.validate(result);
    result.getClass();
    return result;
  }

  static ExecutorService createExecutor(
      ExecutorSettings settings,
      ExecutorOptions options,
      ThreadFactory threadFactory,
      ThreadMonitor threadMonitor,
      ThreadMonitoringConfig monitoringConfig) {
    ThreadFactory factory = threadFactory;
    Optional optionalFactoryTracker;

    Optional foregroundProvider = options.foregroundNotificationProvider;
    if (!foregroundProvider.isPresent()) {
      optionalFactoryTracker = Optional.absent();
    } else {
      FactoryTracker tracker = new FactoryTracker(factory);
      Set trackers = options.trackers;
      // The tracker set is also handed to the ForegroundExecutor built below, so it is changed
      // only under its own lock.
      synchronized (trackers) {
        trackers.add(tracker);
      }
      optionalFactoryTracker = Optional.of(tracker);
    }

    ThreadConfig spec = (ThreadConfig) settings;
    ThreadFactory localFactory = factory;
    // Factory layers from inner to outer: the given factory, FactoryTracker,
    // MonitoredThreadFactory, then ModeFactory, each added only when its condition holds.
    if (optionalFactoryTracker.isPresent()) {
      localFactory = (ThreadFactory) optionalFactoryTracker.get();
    }
    if (spec.monitored) {
      localFactory = new MonitoredThreadFactory(localFactory, threadMonitor);
    }
    ThreadFactory finalFactory = localFactory;
    if (spec.mode != ThreadMode.DEFAULT) {
      finalFactory = new ModeFactory(finalFactory);
    }
    Runnable onIdle = threadMonitor::onIdle;
    ThreadMonitor monitor = threadMonitor;
    ThreadFactory idleCallbackFactory = finalFactory;
    MonitorCallback idleCallback = new MonitorCallback(monitor);
    // The config's thread count limits the pool; onIdle and the MonitorCallback both report to the
    // given monitor, which the providers pass as NO_OP when unmonitored.
    ExecutorWithLimits baseExecutor =
        new ExecutorWithLimits(spec.threadCount, idleCallbackFactory, true, onIdle, idleCallback);

    // With a tracker the caller gets a ForegroundExecutor over the base pool; without one, the
    // base pool itself.
    if (optionalFactoryTracker.isPresent()) {
      FactoryTracker tracker = (FactoryTracker) optionalFactoryTracker.get();
      ExecutorWrapper wrapper = new ExecutorWrapper(baseExecutor);
      return new ForegroundExecutor(
          (ForegroundNotifier) options.foregroundNotificationProvider.get(),
          monitoringConfig,
          options.enabled,
          options.scheduler,
          tracker,
          options.trackers,
          baseExecutor,
          wrapper);
    }
    return baseExecutor;
  }
}
