/*
 * Injection provider that builds a new PlaybackRequestObserver on each get call. It resolves the
 * executor, context and config immediately but passes the listener provider through unresolved.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackRequestObserverProvider implements Provider2 {
   private final InjectProvider executorProvider;
   private final InjectProvider listenerProvider;
   private final InjectProvider contextProvider;
   private final InjectProvider configProvider;

   public PlaybackRequestObserverProvider(InjectProvider executorProvider, InjectProvider listenerProvider, InjectProvider contextProvider, InjectProvider configProvider) {
      this.executorProvider = executorProvider;
      this.listenerProvider = listenerProvider;
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      Executor executor = (Executor) this.executorProvider.get();
      AppComponents components = (AppComponents) this.contextProvider.get();
      // The config is reached through a delegate. If that delegate is unset, get fails with
      // IllegalStateException after the executor and context providers have already been called.
      InjectProvider dependencyProvider = ((DelegatingProvider) this.configProvider).delegate;
      if (dependencyProvider == null) {
         throw new IllegalStateException();
      }
      InjectProvider dependencyProvider1 = this.listenerProvider;
      TransitionTarget config = (TransitionTarget) dependencyProvider.get();
      return new PlaybackRequestObserver(executor, dependencyProvider1, components, config);
   }
}
