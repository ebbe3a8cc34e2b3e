package unnamed;

public final class CommandDispatcher3 {
  // Without a target, or when |allowNullTarget| is false, runs |command| under the command lock.
  // Otherwise runs it directly when |allowDeferredExecution| is set and the lock is already held,
  // or else posts it to the target's executor wrapped with error reporting (and latency tracking
  // when a watchdog is set). If posting fails, it is run under the command lock instead.
  public static final void dispatchCommand(
      CommandTarget target, boolean allowNullTarget, boolean allowDeferredExecution, Runnable command) {
    if (target != null && allowNullTarget) {
      // Runs inline only when the caller already holds CommandLock, so the command still runs
      // under the lock.
      if (allowDeferredExecution && Thread.holdsLock(CommandLock.class)) {
        command.run();
      } else {
        try {
          LatencyHistogram watchdog = ((PlatypusExecutor) target).watchdog;
          Runnable wrapped;
          if (watchdog == null) {
            wrapped = new ErrorReportingRunnable(
                (PlatypusExecutor) target, command, "Platypus posted command error.");
          } else {
            // Captured at post time and kept fixed, so the wrapper sees when the command was
            // posted, not when it began running.
            long startTimeMillis = ((PlatypusExecutor) target).clock.currentTimeMillis();
            wrapped = new TimedRunnable((PlatypusExecutor) target, command,
                "Platypus posted command error.", watchdog,
                new FixedTimeSupplier(startTimeMillis));
          }
          ((PlatypusExecutor) target).executor.execute(wrapped);
          // Any RuntimeException from posting, such as a rejected execution, lands in the catch
          // below. The command then still runs, synchronously under the lock.
          return;
        } catch (RuntimeException e) {
          // Falls through to running the command under the lock.
        }
        synchronized (CommandLock.class) {
          command.run();
        }
      }
    } else {
      synchronized (CommandLock.class) {
        command.run();
      }
    }
  }
}
