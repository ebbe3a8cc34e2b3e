/*
 * Gives a reusable mapping from format descriptors to prefixed cache keys for Function-based code
 * such as streams.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a VideoFormatKey into a YoutubeCacheKey carrying the given prefix. Non-descriptor input
 * throws ClassCastException.
 */
public final class DescriptorKeyFunction implements Function {
  public final String prefix;

  public DescriptorKeyFunction(String str) {
    this.prefix = str;
  }

  /**
   * andThen and compose delegate to the library's shared default implementations, so only apply is
   * specific to this class.
   */
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    VideoFormatKey descriptor = (VideoFormatKey)obj;
    // Each call builds a new key, and every key from this instance shares the same prefix.
    return new YoutubeCacheKey(prefix, descriptor);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
