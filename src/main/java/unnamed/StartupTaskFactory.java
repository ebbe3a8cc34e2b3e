package unnamed;

public final class StartupTaskFactory implements bugp {
   private final bugu taskSupplier;
   private final bugu clearcutSupplier;
   private final bugu backgroundSupplier;
   private final bugu clientSupplier;
   private final bugu systemSupplier;
   private final bugu flagsSupplier;
   private final bugu loggerSupplier;

   public StartupTaskFactory(bugu taskSupplier, bugu clearcutSupplier, bugu backgroundSupplier, bugu clientSupplier, bugu systemSupplier, bugu flagsSupplier, bugu loggerSupplier) {
      this.taskSupplier = taskSupplier;
      this.clearcutSupplier = clearcutSupplier;
      this.backgroundSupplier = backgroundSupplier;
      this.clientSupplier = clientSupplier;
      this.systemSupplier = systemSupplier;
      this.flagsSupplier = flagsSupplier;
      this.loggerSupplier = loggerSupplier;
   }

   @Override
   public final Object get() {
      // taskSupplier must be a bugn with its provider set, or this throws IllegalStateException.
      // FeatureFlags resolve now, and the other suppliers stay lazy.
      bugu flagsProvider = ((bugn)this.taskSupplier).a;
      if (flagsProvider == null) {
         throw new IllegalStateException();
      }

      // Arguments map by position: clientSupplier becomes settingsHolder, systemSupplier becomes
      // clientProvider, and flagsSupplier becomes systemProvider.
      return new StartupTask(
         (FeatureFlags)flagsProvider.get(),
         this.clearcutSupplier,
         this.backgroundSupplier,
         this.clientSupplier,
         this.systemSupplier,
         this.flagsSupplier,
         this.loggerSupplier
      );
   }
}
