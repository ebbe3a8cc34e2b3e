package unnamed;

import j$.util.Optional;

public final class Constants2 {
  public static final bugu defaultHolder = new bugq(baar.a);
  public static final bugu emptyOptionalHolder;

  static {
    Optional empty = Optional.empty();
    emptyOptionalHolder = new bugq(empty);
  }
}
