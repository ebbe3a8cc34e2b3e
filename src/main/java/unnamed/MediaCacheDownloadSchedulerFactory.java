/*
 * Supplies a new MediaCacheDownloadScheduler on every get. The dependencies come straight from one
 * provider, and the format selector and executor come from the delegates of two DelegatingProvider
 * instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MediaCacheDownloadSchedulerFactory implements Provider2 {
   private final InjectProvider componentsProvider;
   private final InjectProvider formatSelectorProvider;
   private final InjectProvider executorProvider;

   public MediaCacheDownloadSchedulerFactory(InjectProvider componentsProvider, InjectProvider formatSelectorProvider, InjectProvider executorProvider) {
      this.componentsProvider = componentsProvider;
      this.formatSelectorProvider = formatSelectorProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      DownloaderDependencies components = (DownloaderDependencies)this.componentsProvider.get();
      // Both later providers must be DelegatingProvider or the cast fails. The dependencies are
      // fetched first even when a missing delegate then ends in IllegalStateException.
      InjectProvider delegate = ((DelegatingProvider)this.formatSelectorProvider).delegate;
      if(delegate != null) {
         FormatSelector formatSelector = (FormatSelector)delegate.get();
         delegate = ((DelegatingProvider)this.executorProvider).delegate;
         if(delegate != null) {
            Executor executor = (Executor)delegate.get();
            return new MediaCacheDownloadScheduler(components, formatSelector, executor);
         }
      }

      throw new IllegalStateException();
   }
}
