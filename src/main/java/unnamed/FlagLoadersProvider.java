/*
 * Supplies a new FlagLoaders on each get(), taking the Executor from the delegate behind
 * executorSupplier and the AppComponents from configSupplier.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FlagLoadersProvider implements Provider2 {
   private final InjectProvider executorSupplier;
   private final InjectProvider configSupplier;

   public FlagLoadersProvider(InjectProvider executorSupplier, InjectProvider configSupplier) {
      this.executorSupplier = executorSupplier;
      this.configSupplier = configSupplier;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) this.executorSupplier).delegate;
      // executorSupplier must be a DelegatingProvider whose delegate is already set, or get throws
      // IllegalStateException.
      if (delegate == null) {
         throw new IllegalStateException();
      }
      Executor executor = (Executor) delegate.get();
      AppComponents appComponents = (AppComponents) configSupplier.get();
      return new FlagLoaders(executor, appComponents);
   }
}
