package unnamed;

import javax.inject.Provider;

/**
 * Host of offline transfer tasks; hands out the cache that task suppliers read.
 */
public final class TransferTaskHost {
  public final Provider cacheProvider;

  public TransferTaskHost(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }
}
