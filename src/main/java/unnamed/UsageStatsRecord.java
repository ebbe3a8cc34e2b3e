/*
 * Copies a builder's name, count, byte total and first and last times into final fields; only
 * pendingBytes stays writable.
 */
package unnamed;

public final class UsageStatsRecord {
  public final String name;
  public final long totalBytes;
  public final int count;
  public final long firstSeen;
  public final long lastSeen;
  /**
   * The builder has no such field, so the constructor leaves this at 0.
   */
  public long pendingBytes;

  public UsageStatsRecord(UsageStatsRecordBuilder builder) {
    this.name = builder.name;
    this.totalBytes = builder.totalBytes;
    this.count = builder.count;
    this.firstSeen = builder.firstSeen;
    this.lastSeen = builder.lastSeen;
  }
}
