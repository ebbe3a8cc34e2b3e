/*
 * Routes tasks to executors by ArbiterFeature ordinal. The constructor reads flag bits once to
 * decide which scheduled and serial executors the logging features use, and whether
 * prefetch-services work runs on the background executor or inline on the calling thread. schedule
 * accepts only LOGGING. execute maps LOGGING, LOGGING_SERIAL, PREFETCH_BG and PREFETCH_SERVICES to
 * their executors and sends any other feature, such as NETWORK, to the background executor after
 * logging a warning. Every task given to execute is passed through TaskWrapper.wrap before
 * submission.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ConcurrencyArbiterImpl implements ConcurrencyArbiter {
  private final FlagBuffer flags;
  private final ScheduledExecutorService scheduledExecutor;
  private final Executor bgExecutor;
  /**
   * Public so ArbiterExecuteRunnable can submit to it; the constructor builds it as a
   * SerialExecutor over one of two executors.
   */
  public final Executor loggingSerialExecutorDeferredToBg;
  /**
   * Always the scheduledExecutor constructor argument, whichever branch the constructor takes,
   * while this.scheduledExecutor may instead come from the provider.
   */
  private final ScheduledExecutorService loggingSerialScheduledExecutorDeferredToBg;
  private final Executor prefetchServicesExecutor;

  /**
   * The two Provider arguments are asked for instances only when the flag check below takes the
   * else branch; otherwise they are never resolved.
   */
  public ConcurrencyArbiterImpl(FlagBuffer flags, ScheduledExecutorService scheduledExecutor, Executor bgExecutor, Provider loggingSerialScheduledExecutorDeferredToBg, Provider loggingSerialExecutorDeferredToBg) {
    int initMarker = StartupConstants.VALUE;
    long enabledFeatures = flags.getLong(1075839383);

    // Both conditions must hold to keep the plain executors: for example, enabledFeatures = 0x21
    // has bit 0 set, so the else branch switches both executors to the provider-supplied ones.
    if ((enabledFeatures & (1)) == 0 && !flags.has(1073815121)) {
      this.scheduledExecutor = scheduledExecutor;
      this.loggingSerialExecutorDeferredToBg = new SerialExecutor(bgExecutor);
    } else {
      this.scheduledExecutor = (ScheduledExecutorService) loggingSerialScheduledExecutorDeferredToBg.get();
      this.loggingSerialExecutorDeferredToBg = new SerialExecutor((Executor) loggingSerialExecutorDeferredToBg.get());
    }

    // Bit 0x20 sends prefetch-services work to bgExecutor. When the bit is clear it goes to
    // MoreExecutors.directExecutor().
    if ((enabledFeatures & 0x20L) != 0) {
      this.prefetchServicesExecutor = bgExecutor;
    } else {
      // A direct executor runs the task on the thread that calls execute, before execute returns.
      this.prefetchServicesExecutor = MoreExecutors.directExecutor();
    }

    this.bgExecutor = bgExecutor;
    this.loggingSerialScheduledExecutorDeferredToBg = scheduledExecutor;
    this.flags = flags;
  }

  @Override
  public ScheduledFuture schedule(
      ArbiterFeature feature, Runnable task, long delay, TimeUnit unit) {
    // Only LOGGING, ordinal 0, can be delayed; any other feature throws.
    switch (feature.ordinal()) {
      case 0:
        int initMarker = StartupConstants.VALUE;
        // On this path the returned future completes once ArbiterExecuteRunnable has handed the
        // task to the serial executor, not when the task itself finishes.
        if (flags.has(1073815165)) {
          return loggingSerialScheduledExecutorDeferredToBg.schedule(
              new ArbiterExecuteRunnable(this,task), delay, unit);
        }
        // Otherwise the wrapped task runs on this.scheduledExecutor, which may be the
        // provider-supplied one chosen in the constructor.
        return scheduledExecutor.schedule(TaskWrapper.wrap(task), delay, unit);
      default:
        throw new UnsupportedOperationException(
            "ConcurrencyArbiter does not support " + feature.toString());
    }
  }

  /**
   * The interface's default dispatch forwards here, so dispatch callers get this same routing.
   */
  @Override
  @Deprecated
  public void execute(ArbiterFeature feature, Runnable task) {
    // Cases follow ArbiterFeature declaration order, so reordering that enum reroutes tasks
    // without any error.
    switch (feature.ordinal()) {
      case 0:
        // LOGGING runs right away on the scheduled executor, not through the serial one.
        scheduledExecutor.execute(TaskWrapper.wrap(task));
        break;
      case 1:
        loggingSerialExecutorDeferredToBg.execute(TaskWrapper.wrap(task));
        break;
      case 2:
        bgExecutor.execute(TaskWrapper.wrap(task));
        break;
      case 3:
        // With flag bit 0x20 clear, this runs the task inline on the caller's thread.
        prefetchServicesExecutor.execute(TaskWrapper.wrap(task));
        break;
      // NETWORK and any feature added later land here: the feature is logged as a warning and the
      // task still runs on bgExecutor, so no feature is rejected.
      default:
        ((basz)
                ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                    .withLogSite(
                        "com/google/android/libraries/youtube/common/concurrent/arbiter/ConcurrencyArbiterImpl",
                        "execute",
                        96,
                        "ConcurrencyArbiterImpl.java"))
            .log("Using default bgExecutor for feature : %s", feature);
        bgExecutor.execute(TaskWrapper.wrap(task));
    }
  }
}
