/*
 * Supplies an ExecutorConfig from subclasses and offers a checked accessor that fails fast with
 * IllegalStateException.
 */
package unnamed;

import com.google.common.base.Strings;
public abstract class ExecutorConfigProvider {
   public abstract ExecutorConfig getConfig();

   /**
    * Rejects a pool size of zero or below.
    */
   public final ExecutorConfig getValidatedConfig() {
      // getConfig() is called once, so the checked instance is the one returned.
      ExecutorConfig config = this.getConfig();
      if (config.getPoolSize() <= 0) {
         String message = Strings.lenientFormat("Thread pool size must be less than or equal to %s", 2);
         throw new IllegalStateException(message);
      }
      return config;
   }
}
