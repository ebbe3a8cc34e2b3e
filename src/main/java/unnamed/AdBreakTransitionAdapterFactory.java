/*
 * Builds a new AdBreakTransitionAdapter on each get call, so each adapter joins the pending list
 * of the stored provider when it is created.
 */
package unnamed;

public final class AdBreakTransitionAdapterFactory implements Provider2 {
   private final InjectProvider handlerProvider;

   public AdBreakTransitionAdapterFactory(InjectProvider handlerProvider) {
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      InjectProvider handlerProvider = this.handlerProvider;
      return new AdBreakTransitionAdapter(handlerProvider);
   }
}
