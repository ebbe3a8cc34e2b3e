/*
 * Creates a new GFeedbackLogger per get call. It resolves the executor and task scheduler at once
 * but passes the log sender provider itself, so the sender is fetched only when a scheduled send
 * runs.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class GFeedbackLoggerProvider implements Provider2 {
  private final InjectProvider logSenderProvider;
  private final InjectProvider executor;
  private final InjectProvider taskScheduler;

  public GFeedbackLoggerProvider(InjectProvider providerSource, InjectProvider providerSource2, InjectProvider providerSource3) {
    this.logSenderProvider = providerSource;
    this.executor = providerSource2;
    this.taskScheduler = providerSource3;
  }

  @Override
  public Object get() {
    Executor executor = (Executor) this.executor.get();
    ListenableTaskScheduler scheduledExecutor = (ListenableTaskScheduler) this.taskScheduler.get();
    return new GFeedbackLogger(logSenderProvider, executor, scheduledExecutor);
  }
}
