package unnamed;

/** A pending conversion span. */
final class PendingSpan {
  /**
   * Read by MaterializationTask from a copy of the owner's pending list.
   */
  public ThreadInfo threadInfo;
  public long beginTime;
}
