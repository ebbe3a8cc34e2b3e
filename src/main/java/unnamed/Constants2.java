/*
 * Static InjectProvider constants: defaultHolder wraps Guava's Optional.absent() and
 * emptyOptionalHolder wraps j$ Optional.empty(); AccountComponent3 and ServiceMapModule reuse
 * them.
 */
package unnamed;

import j$.util.Optional;

public final class Constants2 {
  public static final InjectProvider defaultHolder = new OptionalHolder2(com.google.common.base.Optional.absent());
  public static final InjectProvider emptyOptionalHolder;

  static {
    Optional empty = Optional.empty();
    emptyOptionalHolder = new OptionalHolder2(empty);
  }
}
