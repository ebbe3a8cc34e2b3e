package unnamed;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.security.Key;

/**
 * Builds a DownloadManager, resolving every provider again on each get().
 */
public final class DownloaderProvider implements bugp {
  private final bugu supplierProvider;
  private final bugu keyProvider;
  private final bugu dataSourceFactoryProvider;
  private final bugu secondaryDataSourceFactoryProvider;
  private final bugu clockProvider;
  private final bugu cacheStreamFactoryProvider;
  private final bugu priorityTrackerProvider;
  private final bugu optionalProvider;
  private final bugu cacheManagerProvider;
  private final bugu flagsProvider;
  private final bugu downloadSchedulerProvider;

  public DownloaderProvider(
      bugu supplierProvider,
      bugu keyProvider,
      bugu dataSourceFactoryProvider,
      bugu secondaryDataSourceFactoryProvider,
      bugu clockProvider,
      bugu cacheStreamFactoryProvider,
      bugu priorityTrackerProvider,
      bugu optionalProvider,
      bugu cacheManagerProvider,
      bugu flagsProvider,
      bugu downloadSchedulerProvider) {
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
    // The cache supplier, cache manager and download scheduler delegates must all be bound; any
    // unbound one throws IllegalStateException. Providers resolved before a failing check have
    // already been called by then.
    bugu supplierDelegate = ((bugn) supplierProvider).a;
    if (supplierDelegate != null) {
      Supplier cacheSupplier = (Supplier) supplierDelegate.get();
      Key key = (Key) this.keyProvider.get();
      bugu loaderSource1 = dataSourceFactoryProvider;
      bugu loaderSource2 = secondaryDataSourceFactoryProvider;
      // dataSourceFactoryProvider must be a PlayerLoaderProvider and cacheStreamFactoryProvider a
      // PlayerLoaderHolder. Any other type causes a ClassCastException.
      PlayerLoader loader1 = ((PlayerLoaderProvider) loaderSource1).get();
      PlayerLoader loader2 = (PlayerLoader) loaderSource2.get();
      Clock3 clock = (Clock3) clockProvider.get();
      PlayerLoaderHolder playerLoaderHolder = (PlayerLoaderHolder) cacheStreamFactoryProvider;
      PlayerLoader playerLoader = ((PlayerLoaderProvider) playerLoaderHolder.loaderProvider).get();
      PlaybackFlags options = (PlaybackFlags) playerLoaderHolder.optionsProvider.get();
      // A new CacheStreamFactory is built here from the holder's loader and options. It is not
      // taken from a provider.
      CacheStreamFactory cacheStreamFactory = new CacheStreamFactory(playerLoader, options);
      buj priorityTracker = (buj) priorityTrackerProvider.get();
      // The Optional is read from field b directly, without calling get().
      Optional optional = (Optional) ((bugq) optionalProvider).b;
      bugu cacheManagerDelegate = ((bugn) cacheManagerProvider).a;
      if (cacheManagerDelegate != null) {
        CacheManager cacheManager = (CacheManager) cacheManagerDelegate.get();
        PlaybackFlags flags = (PlaybackFlags) flagsProvider.get();
        bugu schedulerDelegate = ((bugn) downloadSchedulerProvider).a;
        if (schedulerDelegate != null) {
          DownloadScheduler downloadScheduler = (DownloadScheduler) schedulerDelegate.get();
          return new DownloadManager(cacheSupplier, key,
              loader1, loader2, clock,
              cacheStreamFactory, priorityTracker, optional,
              flags);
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
