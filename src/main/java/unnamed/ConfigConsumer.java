/*
 * Receives each error-logging config from the logger's subscription and queues it on the executor
 * as a ConfigUpdateTask, so the logger's fields are written there rather than on the delivering
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConfigConsumer implements ValueConsumer {
   public final SamplingClientErrorLogger logger;
   public final Executor executor;

   public ConfigConsumer(SamplingClientErrorLogger logger, Executor executor) {
      this.logger = logger;
      this.executor = executor;
   }

   @Override
   public final void accept(Object value) {
      ErrorLoggingConfig config = (ErrorLoggingConfig)value;
      Runnable task = TaskWrapper.wrap(new ConfigUpdateTask(this.logger, config));
      this.executor.execute(task);
   }
}
