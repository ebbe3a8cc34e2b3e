/*
 * Provider that builds a TooltipManager from a tooltip state, a service holder and an event
 * logger. The first two injected providers must be a TooltipStateFactory and a DelegatingProvider,
 * because get() casts the providers themselves rather than their results.
 */
package unnamed;

public final class TooltipManagerFactory implements Provider2 {
   private final InjectProvider stateSource;
   private final InjectProvider holderSource;
   private final InjectProvider clientDataSource;

   public TooltipManagerFactory(InjectProvider stateSource, InjectProvider holderSource, InjectProvider clientDataSource) {
      this.stateSource = stateSource;
      this.holderSource = holderSource;
      this.clientDataSource = clientDataSource;
   }

   @Override
   public final Object get() {
      TooltipState tooltipState = ((TooltipStateFactory) this.stateSource).get();
      // The delegating provider's delegate must be set before get() is called. While it is null,
      // this throws IllegalStateException and nothing is built.
      InjectProvider delegate = ((DelegatingProvider) this.holderSource).delegate;
      if (delegate == null) {
         throw new IllegalStateException();
      } else {
         ServiceHolder serviceHolder = (ServiceHolder) delegate.get();
         // Unlike the other two, the third provider is used through the plain InjectProvider
         // interface, and only its result is cast.
         EventLogger2 eventLogger2 = (EventLogger2) this.clientDataSource.get();

         return new TooltipManager(tooltipState, serviceHolder, eventLogger2);
      }
   }
}
