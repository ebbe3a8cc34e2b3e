package unnamed;

import java.util.concurrent.Executor;

/**
 * Every get() builds a new AdUrlBuilder from freshly obtained dependencies.
 */
public final class AdUrlBuilderProvider implements bugp {
   private final bugu requestClientProvider;
   private final bugu executorHolderProvider;
   private final bugu clockProvider;
   private final bugu adSettingsProvider;
   private final bugu statusReporterProvider;

   public AdUrlBuilderProvider(bugu requestClientProvider, bugu executorHolderProvider, bugu clockProvider, bugu adSettingsProvider, bugu statusReporterProvider) {
      this.requestClientProvider = requestClientProvider;
      this.executorHolderProvider = executorHolderProvider;
      this.clockProvider = clockProvider;
      this.adSettingsProvider = adSettingsProvider;
      this.statusReporterProvider = statusReporterProvider;
   }

   public final AdUrlBuilder get() {
      efd requestClient = (efd)this.requestClientProvider.get();
      // The executor comes through a delegate that must be set before use.
      bugu executorDelegate = ((bugn)this.executorHolderProvider).a;
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      return new AdUrlBuilder(
         requestClient,
         (Executor)executorDelegate.get(),
         (Clock3)this.clockProvider.get(),
         (ConfigHolder)this.adSettingsProvider.get(),
         (AdsClientEventReporter)this.statusReporterProvider.get()
      );
   }
}
