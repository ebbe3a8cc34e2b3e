/*
 * Builds a new LiveStreamBreakTransitionAdapter on each get call and passes the handler provider
 * through unresolved. The adapter looks up its delegate only when it activates triggers.
 */
package unnamed;

public final class LiveStreamBreakTransitionAdapterFactory implements Provider2 {
   private final InjectProvider debugProvider;
   private final InjectProvider handlerProvider;

   public LiveStreamBreakTransitionAdapterFactory(InjectProvider handlerProvider, InjectProvider debugProvider) {
      this.handlerProvider = handlerProvider;
      this.debugProvider = debugProvider;
   }

   @Override
   public final Object get() {
      InjectProvider handlerProvider = this.handlerProvider;
      InjectProvider debugProvider = this.debugProvider;
      ControlFlowLog ignore = (ControlFlowLog)debugProvider.get();
      return new LiveStreamBreakTransitionAdapter(handlerProvider);
   }
}
