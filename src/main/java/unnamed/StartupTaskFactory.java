/*
 * Builds a new ClearcutStartupTask on each get. Only taskSupplier is resolved here. It must be a
 * DelegatingProvider with its delegate already set, and that delegate's value becomes the task's
 * FlagBuffer. The other six suppliers are passed on as providers, not values.
 */
package unnamed;

public final class StartupTaskFactory implements Provider2 {
   private final InjectProvider taskSupplier;
   private final InjectProvider clearcutSupplier;
   private final InjectProvider backgroundSupplier;
   private final InjectProvider clientSupplier;
   private final InjectProvider systemSupplier;
   private final InjectProvider flagsSupplier;
   private final InjectProvider loggerSupplier;

   public StartupTaskFactory(InjectProvider taskSupplier, InjectProvider clearcutSupplier, InjectProvider backgroundSupplier, InjectProvider clientSupplier, InjectProvider systemSupplier, InjectProvider flagsSupplier, InjectProvider loggerSupplier) {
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
      InjectProvider flagsProvider = ((DelegatingProvider)this.taskSupplier).delegate;
      // Throws IllegalStateException when the delegate has not been set yet, before any task is
      // built.
      if (flagsProvider == null) {
         throw new IllegalStateException();
      }

      return new ClearcutStartupTask(
         (FlagBuffer)flagsProvider.get(),
         this.clearcutSupplier,
         this.backgroundSupplier,
         this.clientSupplier,
         this.systemSupplier,
         this.flagsSupplier,
         this.loggerSupplier
      );
   }
}
