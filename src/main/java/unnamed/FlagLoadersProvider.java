package unnamed;

import java.util.concurrent.Executor;

public final class FlagLoadersProvider implements Factory {
   private final Provider executorSupplier;
   private final Provider configSupplier;

   public FlagLoadersProvider(Provider executorSupplier, Provider configSupplier) {
      this.executorSupplier = executorSupplier;
      this.configSupplier = configSupplier;
   }

   @Override
   public final Object get() {
      // The executor provider must be a DelegateFactory whose delegate is already set; otherwise
      // get throws IllegalStateException.
      Provider delegate = ((DelegateFactory) this.executorSupplier).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      Executor executor = (Executor) delegate.get();
      AppComponents appComponents = (AppComponents) configSupplier.get();
      return new FlagLoaders(executor, appComponents);
   }
}
