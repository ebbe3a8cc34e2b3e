/*
 * Builds a new ClickableSpanFactoryImpl on each get, taking the dispatcher from the delegate of
 * the injected provider, which must be a DelegatingProvider or the cast throws.
 */
package unnamed;

public final class ClickableSpanFactoryProvider implements Provider2 {
   public final InjectProvider provider;

   public ClickableSpanFactoryProvider(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
      // A null delegate fails here with IllegalStateException instead of a NullPointerException on
      // the next line.
      if (delegate == null) {
         throw new IllegalStateException();
      }
      CommandHandlerDispatcher context = (CommandHandlerDispatcher) delegate.get();
      return new ClickableSpanFactoryImpl(context);
   }
}
