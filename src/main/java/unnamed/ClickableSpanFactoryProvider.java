package unnamed;

public final class ClickableSpanFactoryProvider implements Provider2 {
   public final ProviderRef provider;

   public ClickableSpanFactoryProvider(ProviderRef provider) {
      this.provider = provider;
   }

   /**
    * Throws IllegalStateException while the delegate is unset. Otherwise it resolves a context and
    * builds a new factory on every call.
    */
   @Override
   public final Object get() {
      ProviderRef delegate = ((DelegatingProvider) this.provider).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      }
      ClickContext context = (ClickContext) delegate.get();
      return new ClickableSpanFactoryImpl(context);
   }
}
