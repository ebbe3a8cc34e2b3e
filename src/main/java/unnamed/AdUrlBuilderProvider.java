/*
 * Builds a new AdUrlBuilder on every get() from five injected providers, resolving each dependency
 * at call time. The executor is read through the delegate of a DelegatingProvider, so the executor
 * holder provider must be of that type.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdUrlBuilderProvider implements Provider2 {
   private final InjectProvider requestClientProvider;
   private final InjectProvider executorHolderProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider adSettingsProvider;
   private final InjectProvider statusReporterProvider;

   public AdUrlBuilderProvider(InjectProvider requestClientProvider, InjectProvider executorHolderProvider, InjectProvider clockProvider, InjectProvider adSettingsProvider, InjectProvider statusReporterProvider) {
      this.requestClientProvider = requestClientProvider;
      this.executorHolderProvider = executorHolderProvider;
      this.clockProvider = clockProvider;
      this.adSettingsProvider = adSettingsProvider;
      this.statusReporterProvider = statusReporterProvider;
   }

   /**
    * The request client is fetched before the delegate check, so its provider still runs when
    * get() then throws IllegalStateException for a missing delegate.
    */
   public final AdUrlBuilder get() {
      efd requestClient = (efd)this.requestClientProvider.get();
      // The executor comes through a delegate that must be set before use.
      InjectProvider executorDelegate = ((DelegatingProvider)this.executorHolderProvider).delegate;
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      // The remaining providers are resolved in argument order: executor, clock, settings,
      // reporter. Each result is cast to the type the constructor expects, so an object of another
      // type throws ClassCastException.
      return new AdUrlBuilder(
         requestClient,
         (Executor)executorDelegate.get(),
         (TimeSource)this.clockProvider.get(),
         (LoadingConfigSource)this.adSettingsProvider.get(),
         (AdsClientEventReporter)this.statusReporterProvider.get()
      );
   }
}
