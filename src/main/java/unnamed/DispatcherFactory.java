package unnamed;

public final class DispatcherFactory implements Provider2 {
   private final InstanceProvider dependencies;
   private final InstanceProvider configSource;
   private final InstanceProvider loggerSource;

   public DispatcherFactory(InstanceProvider dependencies, InstanceProvider configSource, InstanceProvider loggerSource) {
      this.dependencies = dependencies;
      this.configSource = configSource;
      this.loggerSource = loggerSource;
   }

   @Override
   public final Object get() {
      // Each get() pulls fresh values from all three providers and builds a new Dispatcher; a
      // provider yielding another type throws ClassCastException.
      TooltipManager tooltipManager = (TooltipManager)this.dependencies.get();
      ListenerSet listenerSet = (ListenerSet)this.configSource.get();
      IdSet idSet = (IdSet)this.loggerSource.get();

      return new Dispatcher(tooltipManager, listenerSet, idSet);
   }
}
