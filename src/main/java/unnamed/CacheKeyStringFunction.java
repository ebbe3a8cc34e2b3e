/*
 * Builds a string cache key from a format descriptor by joining the bound entry's video id, a
 * combined itag-and-suffix id and the last-modified time with dots.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class CacheKeyStringFunction implements Function {
  public final VideoCacheEntry entry;

  public CacheKeyStringFunction(VideoCacheEntry cacheEntry) {
    this.entry = cacheEntry;
  }

  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // Any input that is not a FormatDescriptor throws ClassCastException.
    FormatDescriptor descriptor = (FormatDescriptor)obj;
    int itag = descriptor.getItag();
    String str = descriptor.getSuffix();
    long lm = descriptor.getLastModified();
    String formatId = IntPrefixedStrings.formatWithColon(itag, str);
    // For video id v, format id f and time 5, the key is v.f.5.
    return entry.videoId + '.' + formatId + '.' + lm;
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
