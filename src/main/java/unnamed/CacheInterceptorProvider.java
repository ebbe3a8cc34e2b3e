package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;

/**
 * Builds a new CacheInterceptor on each get().
 */
public final class CacheInterceptorProvider implements bugp {
  private final bugu supplierProvider;
  private final bugu keyProvider;
  private final bugu cryptoProvider;
  private final bugu cacheConfigProvider;
  private final bugu flagsProvider;

  public CacheInterceptorProvider(
      bugu supplierProvider,
      bugu keyProvider,
      bugu cryptoProvider,
      bugu cacheConfigProvider,
      bugu flagsProvider) {
    this.supplierProvider = supplierProvider;
    this.keyProvider = keyProvider;
    this.cryptoProvider = cryptoProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    CacheInterceptor interceptor;
    bugu supplierDelegate = ((bugn) supplierProvider).a;
    // The supplier delegate must be bound. Otherwise IllegalStateException is thrown before any
    // other provider is queried.
    if (supplierDelegate != null) {
      Supplier cacheSupplier = (Supplier) supplierDelegate.get();
      Key key = (Key) keyProvider.get();
      // The crypto provider's result becomes the interceptor's MediaEventDispatcher.
      MediaEventDispatcher cryptoDispatcher = (MediaEventDispatcher) cryptoProvider.get();
      ConfigCache cacheConfig = (ConfigCache) cacheConfigProvider.get();
      PlaybackFlags options = (PlaybackFlags) flagsProvider.get();
      interceptor = new CacheInterceptor(cacheSupplier, key, cryptoDispatcher,
          cacheConfig, options);
    } else {
      throw new IllegalStateException();
    }
    return interceptor;
  }
}
