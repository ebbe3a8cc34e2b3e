/*
 * Builds a new ItemConverter2 on each get call. The binder and navigation handler come from their
 * injected providers. The third provider's get is never called; instead it is cast to
 * PurchaseFeedbackDependencies and its five inner providers go into a new
 * PurchaseFeedbackClickListenerFactory, which becomes the converter's default click factory.
 */
package unnamed;

public final class ItemConverterFactory2 implements Provider2 {
   private final InjectProvider binderProvider;
   private final InjectProvider handlerProvider;
   private final InjectProvider factoryProvider;

   public ItemConverterFactory2(InjectProvider binderProvider, InjectProvider handlerProvider, InjectProvider factoryProvider) {
      this.binderProvider = binderProvider;
      this.handlerProvider = handlerProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public final Object get() {
      LiteConverterUtil binder = (LiteConverterUtil) this.binderProvider.get();
      PendingRequest2 navigationHandler = (PendingRequest2) this.handlerProvider.get();
      // Throws ClassCastException if factoryProvider is any other kind of InjectProvider.
      PurchaseFeedbackDependencies dependencies = (PurchaseFeedbackDependencies) this.factoryProvider;
      InjectProvider eventBusProvider = dependencies.eventBusProvider;
      InjectProvider commandHandlerProvider = dependencies.commandHandlerProvider;
      InjectProvider navigatorProvider = dependencies.navigatorProvider;
      InjectProvider feedbackCommandProvider = dependencies.feedbackCommandProvider;
      InjectProvider userCommandProvider = dependencies.userCommandProvider;
      // The argument order differs from the read order above: user command, feedback command,
      // navigator, command handler, event bus.
      PurchaseFeedbackClickListenerFactory defaultNavFactory = new PurchaseFeedbackClickListenerFactory(userCommandProvider, feedbackCommandProvider, navigatorProvider, commandHandlerProvider, eventBusProvider);
      return new ItemConverter2(binder, navigationHandler, defaultNavFactory);
   }
}
