package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds a ProtoFetcher from three executors and flags; executorProvider is passed along
 * unresolved, never called here.
 */
public final class ExecutorQueueFactory implements ProviderFactory {
   private final ProviderSource executorProvider;
   private final ProviderSource executorProvider1;
   private final ProviderSource executorProvider2;
   private final ProviderSource executorProvider3;
   private final ProviderSource flagsProvider;
   private final ProviderSource listenerProvider;

   public ExecutorQueueFactory(ProviderSource executorProvider, ProviderSource executorProvider1, ProviderSource executorProvider2, ProviderSource executorProvider3, ProviderSource flagsProvider, ProviderSource listenerProvider) {
      this.executorProvider = executorProvider;
      this.executorProvider1 = executorProvider1;
      this.executorProvider2 = executorProvider2;
      this.executorProvider3 = executorProvider3;
      this.flagsProvider = flagsProvider;
      this.listenerProvider = listenerProvider;
   }

   @Override
   public final Object get() {
      // Both executorProvider1 and flagsProvider must be DelegatingProviders with delegates set;
      // if either is unset, the method falls through to IllegalStateException.
      ProviderSource executorDelegate = ((DelegatingProvider)this.executorProvider1).delegate;
      if (executorDelegate != null) {
         Executor executor = (Executor)executorDelegate.get();
         // These two executors are resolved before the flags delegate is checked, so they are
         // created even when that check then fails.
         Executor executor1 = (Executor)this.executorProvider2.get();
         Executor executor2 = (Executor)this.executorProvider3.get();
         ProviderSource flagsDelegate = ((DelegatingProvider)this.flagsProvider).delegate;
         if (flagsDelegate != null) {
            ProviderSource source = this.executorProvider;
            Flags flags = (Flags)flagsDelegate.get();
            ProviderSource listener = this.listenerProvider;
            Objects.requireNonNull(source);
            Objects.requireNonNull(executor);
            Objects.requireNonNull(executor1);
            Objects.requireNonNull(executor2);
            Objects.requireNonNull(flags);
            Objects.requireNonNull(listener);
            return new ProtoFetcher(source, new DecoratorConfig(flags, executor, executor1, executor2), listener);
         }
      }
      throw new IllegalStateException();
   }
}
