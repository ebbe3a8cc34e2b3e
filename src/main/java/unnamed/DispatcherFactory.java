/*
 * Provider that builds a new Dispatcher on every get() call. It takes the results of three
 * injected providers and casts them to TooltipManager, ListenerSet and IdSet.
 */
package unnamed;

public final class DispatcherFactory implements Provider2 {
   private final InjectProvider dependencies;
   private final InjectProvider configSource;
   private final InjectProvider loggerSource;

   public DispatcherFactory(InjectProvider dependencies, InjectProvider configSource, InjectProvider loggerSource) {
      this.dependencies = dependencies;
      this.configSource = configSource;
      this.loggerSource = loggerSource;
   }

   @Override
   public final Object get() {
      // All three providers are queried again on each call. A result of another type fails here
      // with a ClassCastException.
      TooltipManager tooltipManager = (TooltipManager)this.dependencies.get();
      ListenerSet listenerSet = (ListenerSet)this.configSource.get();
      IdSet idSet = (IdSet)this.loggerSource.get();

      return new Dispatcher(tooltipManager, listenerSet, idSet);
   }
}
