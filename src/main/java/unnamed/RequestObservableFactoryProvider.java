package unnamed;

import java.util.concurrent.Executor;

public final class RequestObservableFactoryProvider implements Provider2 {
   private final Provider1 configProvider;
   private final Provider1 dispatcherProvider;
   private final Provider1 executorProvider;

   public RequestObservableFactoryProvider( Provider1 configProvider,  Provider1 dispatcherProvider,  Provider1 executorProvider) {
      this.configProvider = configProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.executorProvider = executorProvider;
   }


   @Override
   public final RequestObservableFactory get() {

      EventSubscriptionHelper config = (EventSubscriptionHelper)this.configProvider.get();

      RequestServiceDispatcher dispatcher = (RequestServiceDispatcher)this.dispatcherProvider.get();

      Executor executor = (Executor)this.executorProvider.get();

      return  new RequestObservableFactory(config, dispatcher, executor);
   }
}
