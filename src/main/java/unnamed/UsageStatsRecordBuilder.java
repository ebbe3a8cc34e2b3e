/*
 * Mutable counters under a fixed name, all starting at zero, that UsageStatsRecord's constructor
 * reads.
 */
package unnamed;

public final class UsageStatsRecordBuilder {
  public final String name;
  public int count;
  public long totalBytes;
  public long firstSeen;
  public long lastSeen;

  public UsageStatsRecordBuilder(String name) {
    this.name = name;
  }
}
