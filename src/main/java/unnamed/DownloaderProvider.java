/*
 * Assembles a new DownloadManager from eleven injected providers on every get call. The cache
 * supplier, cache manager and download scheduler come through DelegatingProvider delegates, and
 * any unset delegate makes get throw IllegalStateException. Several providers are cast to concrete
 * types and read rather than called: the cache stream provider is taken apart as a
 * PlayerLoaderHolder, and the optional provider's value field is read directly.
 */
package unnamed;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.security.Key;

public final class DownloaderProvider implements Provider2 {
  private final InjectProvider supplierProvider;
  private final InjectProvider keyProvider;
  private final InjectProvider dataSourceFactoryProvider;
  private final InjectProvider secondaryDataSourceFactoryProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider cacheStreamFactoryProvider;
  private final InjectProvider priorityTrackerProvider;
  private final InjectProvider optionalProvider;
  private final InjectProvider cacheManagerProvider;
  private final InjectProvider flagsProvider;
  private final InjectProvider downloadSchedulerProvider;

  public DownloaderProvider(
      InjectProvider supplierProvider,
      InjectProvider keyProvider,
      InjectProvider dataSourceFactoryProvider,
      InjectProvider secondaryDataSourceFactoryProvider,
      InjectProvider clockProvider,
      InjectProvider cacheStreamFactoryProvider,
      InjectProvider priorityTrackerProvider,
      InjectProvider optionalProvider,
      InjectProvider cacheManagerProvider,
      InjectProvider flagsProvider,
      InjectProvider downloadSchedulerProvider) {
    this.supplierProvider = supplierProvider;
    this.keyProvider = keyProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.secondaryDataSourceFactoryProvider = secondaryDataSourceFactoryProvider;
    this.clockProvider = clockProvider;
    this.cacheStreamFactoryProvider = cacheStreamFactoryProvider;
    this.priorityTrackerProvider = priorityTrackerProvider;
    this.optionalProvider = optionalProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.flagsProvider = flagsProvider;
    this.downloadSchedulerProvider = downloadSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Delegates are checked in the order supplier, cache manager, scheduler, so when a later check
    // fails the earlier providers have already been called.
    InjectProvider supplierDelegate = ((DelegatingProvider) supplierProvider).delegate;
    if (supplierDelegate != null) {
      Supplier cacheSupplier = (Supplier) supplierDelegate.get();
      Key key = (Key) this.keyProvider.get();
      InjectProvider loaderSource1 = dataSourceFactoryProvider;
      InjectProvider loaderSource2 = secondaryDataSourceFactoryProvider;
      // The primary data source provider must be a PlayerLoaderProvider, while the secondary one
      // is called through the plain provider interface.
      PlayerLoader loader1 = ((PlayerLoaderProvider) loaderSource1).get();
      PlayerLoader loader2 = (PlayerLoader) loaderSource2.get();
      TimeSource clock = (TimeSource) clockProvider.get();
      // cacheStreamFactoryProvider itself is never called; its loader and options providers build
      // a new CacheStreamFactory for each DownloadManager.
      PlayerLoaderHolder playerLoaderHolder = (PlayerLoaderHolder) cacheStreamFactoryProvider;
      PlayerLoader playerLoader = ((PlayerLoaderProvider) playerLoaderHolder.loaderProvider).get();
      PlaybackFlags options = (PlaybackFlags) playerLoaderHolder.optionsProvider.get();
      CacheStreamFactory cacheStreamFactory = new CacheStreamFactory(playerLoader, options);
      buj priorityTracker = (buj) priorityTrackerProvider.get();
      // The Optional is read from the holder's value field without a get call; a holder of any
      // other type fails with ClassCastException.
      Optional optional = (Optional) ((OptionalHolder2) optionalProvider).value;
      InjectProvider cacheManagerDelegate = ((DelegatingProvider) cacheManagerProvider).delegate;
      if (cacheManagerDelegate != null) {
        CacheManager cacheManager = (CacheManager) cacheManagerDelegate.get();
        PlaybackFlags flags = (PlaybackFlags) flagsProvider.get();
        InjectProvider schedulerDelegate = ((DelegatingProvider) downloadSchedulerProvider).delegate;
        if (schedulerDelegate != null) {
          DownloadScheduler downloadScheduler = (DownloadScheduler) schedulerDelegate.get();
          // Arguments are positional, so loader1 (primary) must precede loader2 (secondary), and
          // the flags from flagsProvider are separate from the options used for
          // CacheStreamFactory.
          return new DownloadManager(cacheSupplier, key,
              loader1, loader2, clock,
              cacheStreamFactory, priorityTracker, optional,
              cacheManager, flags, downloadScheduler);
        } else {
          throw new IllegalStateException();
        }
      } else {
        throw new IllegalStateException();
      }
    } else {
      throw new IllegalStateException();
    }
  }
}
