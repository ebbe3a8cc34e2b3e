/*
 * Injection provider that builds a new RequestObservableFactory on every get() from three injected
 * providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestObservableFactoryProvider implements Provider2 {
   private final InjectProvider configProvider;
   private final InjectProvider dispatcherProvider;
   private final InjectProvider executorProvider;

   public RequestObservableFactoryProvider( InjectProvider configProvider,  InjectProvider dispatcherProvider,  InjectProvider executorProvider) {
      this.configProvider = configProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.executorProvider = executorProvider;
   }


   @Override
   public final RequestObservableFactory get() {

      // Each dependency is fetched fresh from its provider and cast; a provider that yields the
      // wrong type throws ClassCastException.
      EventSubscriptionHelper config = (EventSubscriptionHelper)this.configProvider.get();

      RequestServiceDispatcher dispatcher = (RequestServiceDispatcher)this.dispatcherProvider.get();

      // The executor later runs the ListenableFuture callbacks of every Single the factory builds.
      Executor executor = (Executor)this.executorProvider.get();

      return  new RequestObservableFactory(config, dispatcher, executor);
   }
}
