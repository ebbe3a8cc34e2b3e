/*
 * A Function that turns a video id string into a VideoCacheEntry built from the
 * StreamCacheManager's storage, clock and flags, with persistent always set.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class VideoCacheEntryFactory implements Function {
  public final StreamCacheManager cache;

  public VideoCacheEntryFactory(StreamCacheManager manager) {
    this.cache = manager;
  }

  /**
   * Delegates to the desugared default-method helper, as does compose below.
   */
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    final StreamCacheManager manager = cache;
    String str = (String)obj;
    CacheStorage storage = manager.storage;
    TimeSource clock3 = manager.clock;
    CacheFlags flags = manager.flags;
    VideoCacheEntry entry = new VideoCacheEntry(str, storage, clock3, flags);
    // Set on every entry made here, so records of these entries are written out.
    entry.persistent = true;
    return entry;
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
