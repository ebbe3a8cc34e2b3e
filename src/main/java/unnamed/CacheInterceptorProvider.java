/*
 * Builds a fresh CacheInterceptor on every get call from five injected providers, reaching the
 * cache supplier through a DelegatingProvider's delegate.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;

public final class CacheInterceptorProvider implements Provider2 {
  private final InjectProvider supplierProvider;
  private final InjectProvider keyProvider;
  private final InjectProvider cryptoProvider;
  private final InjectProvider cacheConfigProvider;
  private final InjectProvider flagsProvider;

  public CacheInterceptorProvider(
      InjectProvider supplierProvider,
      InjectProvider keyProvider,
      InjectProvider cryptoProvider,
      InjectProvider cacheConfigProvider,
      InjectProvider flagsProvider) {
    this.supplierProvider = supplierProvider;
    this.keyProvider = keyProvider;
    this.cryptoProvider = cryptoProvider;
    this.cacheConfigProvider = cacheConfigProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public final Object get() {
    CacheInterceptor interceptor;
    // The supplier provider must be a DelegatingProvider with its delegate set; otherwise get
    // throws IllegalStateException before calling any other provider.
    InjectProvider supplierDelegate = ((DelegatingProvider) supplierProvider).delegate;
    if (supplierDelegate != null) {
      Supplier cacheSupplier = (Supplier) supplierDelegate.get();
      Key key = (Key) keyProvider.get();
      // The provider named for crypto supplies the MediaEventDispatcher that CacheInterceptor
      // keeps as cacheOptions and passes to CacheDataSource.
      MediaEventDispatcher cryptoDispatcher = (MediaEventDispatcher) cryptoProvider.get();
      LoadingConfigSource cacheConfig = (LoadingConfigSource) cacheConfigProvider.get();
      PlaybackFlags options = (PlaybackFlags) flagsProvider.get();
      interceptor = new CacheInterceptor(cacheSupplier, key, cryptoDispatcher,
          cacheConfig, options);
    } else {
      throw new IllegalStateException();
    }
    return interceptor;
  }
}
