/*
 * Hash key for a latency logger that holds only an action type. The descriptor is always empty, so
 * two keys differ only when their types differ.
 */
package unnamed;

/**
 * Cache key for latency action loggers, unique per action type.
 */
final class CacheKey extends CacheKeyBase {
  private final LatencyAction actionType;
  private final String actionDescriptor;

  public CacheKey(LatencyAction type) {
    actionType = type;
    actionDescriptor = "";
  }

  @Override
  public final LatencyAction actionType() {
    return actionType;
  }

  @Override
  public final String actionDescriptor() {
    return actionDescriptor;
  }

  @Override
  public final void release() {
    // no-op
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any CacheKeyBase with an equal type and descriptor, not only CacheKey. A
    // key built elsewhere from the same type therefore matches.
    if (o instanceof CacheKeyBase) {
      CacheKeyBase other = (CacheKeyBase) o;
      if (actionType.equals(other.actionType())
          && actionDescriptor.equals(other.actionDescriptor())) {
        other.release();
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The trailing 1231 is Boolean.hashCode(true), which matches the isUniquePerActionType=true
    // shown by toString.
    return ((((actionType.hashCode() ^ 1000003 ) * 1000003)
        ^ actionDescriptor.hashCode()) * 1000003)
        ^ 1231;
  }

  @Override
  public final String toString() {
    return "CacheKey{"
        + "actionType=" + Integer.toString(actionType.number)
        + ", actionDescriptor=" + actionDescriptor
        + ", isUniquePerActionType=true"
        + "}";
  }
}
