package unnamed;

public final class ItemConverterFactory2 implements Provider2 {
   private final Provider3 binderProvider;
   private final Provider3 handlerProvider;
   private final Provider3 factoryProvider;

   public ItemConverterFactory2(Provider3 binderProvider, Provider3 handlerProvider, Provider3 factoryProvider) {
      this.binderProvider = binderProvider;
      this.handlerProvider = handlerProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public final Object get() {
      // The binder and handler are fetched from their providers on every call.
      LiteConverterUtil binder = (LiteConverterUtil) this.binderProvider.get();
      PendingRequest2 navigationHandler = (PendingRequest2) this.handlerProvider.get();
      // factoryProvider is cast to PurchaseFeedbackDependencies rather than asked for a value. Its
      // five providers are passed to the constructor in the reverse of the order they are read
      // here.
      PurchaseFeedbackDependencies dependencies = (PurchaseFeedbackDependencies) this.factoryProvider;
      Provider3 eventBusProvider = dependencies.eventBusProvider;
      Provider3 commandHandlerProvider = dependencies.commandHandlerProvider;
      Provider3 navigatorProvider = dependencies.navigatorProvider;
      Provider3 feedbackCommandProvider = dependencies.feedbackCommandProvider;
      Provider3 userCommandProvider = dependencies.userCommandProvider;
      PurchaseFeedbackClickListenerFactory defaultNavFactory = new PurchaseFeedbackClickListenerFactory(userCommandProvider, feedbackCommandProvider, navigatorProvider, commandHandlerProvider, eventBusProvider);
      return new ItemConverter2(binder, navigationHandler, defaultNavFactory);
   }
}
