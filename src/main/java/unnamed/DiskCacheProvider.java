/*
 * Builds the response cache for image loading. It gathers a Context, an executor, buffer streams
 * and a FlagStore from its injected providers, then backs a DiskResponseCache with a
 * glide_disk_cache folder inside the app cache directory. When that folder can't be found or
 * created, a NoOpResponseCache is returned instead.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class DiskCacheProvider implements InjectProvider {
  private final InjectProvider contextModuleProvider;
  private final InjectProvider flagStoreDelegate;
  private final InjectProvider bufferStreamsProvider;
  private final InjectProvider executorProvider;

  public DiskCacheProvider(InjectProvider contextProvider, InjectProvider executor, InjectProvider bufferStreams, InjectProvider cacheDelegate) {
    contextModuleProvider = contextProvider;
    executorProvider = executor;
    bufferStreamsProvider = bufferStreams;
    flagStoreDelegate = cacheDelegate;
  }

  @Override
  public Object get() {
    Context context = ((bufy) contextModuleProvider).a.a;
    Executor executor = (Executor) executorProvider.get();
    BufferStreams bufferedStreams = ((BufferStreamsProvider) bufferStreamsProvider).get();
    InjectProvider cacheProv = ((DelegatingProvider) flagStoreDelegate).delegate;
    // The FlagStore is reached through a DelegatingProvider, and a null delegate throws
    // IllegalStateException.
    if (cacheProv == null)
      throw new IllegalStateException();
    FlagStore flags = (FlagStore) cacheProv.get();
    File file = new File(context.getCacheDir(), "glide_disk_cache");
    Object cache;
    // mkdirs runs only when the path isn't already a directory, and returns false if creation
    // fails.
    if (file.isDirectory() || file.mkdirs()) {
      ResponseCache diskCache = new DiskResponseCache(file, executor, bufferedStreams, flags);
      diskCache.close();
      cache = diskCache;
    } else
      cache = new NoOpResponseCache();
    return cache;
  }
}
