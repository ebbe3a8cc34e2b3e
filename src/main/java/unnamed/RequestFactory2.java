/*
 * Creates request handlers from a CacheConfig and accepts an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface RequestFactory2 {
  RequestHandler createRequestHandler(CacheConfig cacheConfig);

  void setExecutor(Executor executor);
}
