/*
 * Wraps the executor from the injected provider in a BoundedExecutor built with the constant 8,
 * and throws NullPointerException if that executor is null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class BoundedExecutorFactory implements Provider2 {
   private final InjectProvider executorProvider;

   public BoundedExecutorFactory(InjectProvider executorProvider) {
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      Executor executor = (Executor)this.executorProvider.get();
      Objects.requireNonNull(executor);
      return new BoundedExecutor(executor, 8);
   }
}
