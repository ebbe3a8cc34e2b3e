/*
 * Cache entry type whose only data is a descriptor, which is always empty. It is equal to any
 * LogSink3 whose tag is also empty.
 */
package unnamed;

final class LatencyLoggerCacheEntry extends LogSink3 {
  public final String actionDescriptor;

  public LatencyLoggerCacheEntry() {
    actionDescriptor = "";
  }

  @Override
  public final String getTag() {
    return actionDescriptor;
  }

  @Override
  public final void flush() {
    // no-op
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes by tag alone, so any LogSink3 with an empty tag matches this entry.
    if (o instanceof LogSink3) {
      LogSink3 other = (LogSink3) o;
      if (actionDescriptor.equals(other.getTag())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The trailing 1231 is Boolean.hashCode(true), in line with the uniqueness flag printed by
    // toString.
    return (actionDescriptor.hashCode() ^ 1000003) * 1000003 ^ 1231;
  }

  @Override
  public final String toString() {
    return "LatencyActionLoggerCacheEntryType{"
        + "actionDescriptor=" + actionDescriptor
        + ", isUniqueLoggerInstancePerActionType=true"
        + "}";
  }
}
