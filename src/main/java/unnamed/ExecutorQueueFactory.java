/*
 * Assembles a ProtoFetcher from a source provider, a DecoratorConfig that bundles the flag buffer
 * with three executors, and a listener provider. Two inputs come through delegating providers, and
 * both delegates must be set before get runs; if either is missing the method throws
 * IllegalStateException. The three executors are resolved before the flag delegate is checked, so
 * their providers run even when the call then fails.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorQueueFactory implements Provider2 {
   private final InjectProvider executorProvider;
   private final InjectProvider executorProvider1;
   private final InjectProvider executorProvider2;
   private final InjectProvider executorProvider3;
   private final InjectProvider flagsProvider;
   private final InjectProvider listenerProvider;

   public ExecutorQueueFactory(InjectProvider executorProvider, InjectProvider executorProvider1, InjectProvider executorProvider2, InjectProvider executorProvider3, InjectProvider flagsProvider, InjectProvider listenerProvider) {
      this.executorProvider = executorProvider;
      this.executorProvider1 = executorProvider1;
      this.executorProvider2 = executorProvider2;
      this.executorProvider3 = executorProvider3;
      this.flagsProvider = flagsProvider;
      this.listenerProvider = listenerProvider;
   }

   @Override
   public final Object get() {
      // This delegate is checked first: without it, none of the other providers is consulted and
      // control falls through to the IllegalStateException below.
      InjectProvider executorDelegate = ((DelegatingProvider)this.executorProvider1).delegate;
      if (executorDelegate != null) {
         Executor executor = (Executor)executorDelegate.get();
         Executor executor1 = (Executor)this.executorProvider2.get();
         Executor executor2 = (Executor)this.executorProvider3.get();
         InjectProvider flagsDelegate = ((DelegatingProvider)this.flagsProvider).delegate;
         if (flagsDelegate != null) {
            InjectProvider source = this.executorProvider;
            FlagBuffer flags = (FlagBuffer)flagsDelegate.get();
            InjectProvider listener = this.listenerProvider;
            Objects.requireNonNull(source);
            Objects.requireNonNull(executor);
            Objects.requireNonNull(executor1);
            Objects.requireNonNull(executor2);
            Objects.requireNonNull(flags);
            Objects.requireNonNull(listener);
            // The source and listener are passed on as unresolved providers, while the executors
            // and flags are resolved values.
            return new ProtoFetcher(source, new DecoratorConfig(flags, executor, executor1, executor2), listener);
         }
      }
      throw new IllegalStateException();
   }
}
