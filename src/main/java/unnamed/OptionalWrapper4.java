package unnamed;

import j$.util.Optional;

public final class OptionalWrapper4 implements Mapper {
  @Override
  public final Object apply(Object obj) {
    // null becomes Optional.empty(). A non-null object that is not a HeaderInfo throws
    // ClassCastException.
    return Optional.ofNullable((HeaderInfo) obj);
  }
}
