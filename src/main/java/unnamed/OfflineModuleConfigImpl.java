/*
 * Holds one configurable value, the retry limit that toString reports as
 * transferMaxRetryMilliSecs, and reports fixed values for every other setting. The other
 * overridden getters return nothing and have empty bodies. As a result, equality and hashing
 * depend only on maxRetryMilliSecs: equals calls the other object's getters but decides on that
 * one field, and hashCode mixes only that field.
 */
package unnamed;

public final class OfflineModuleConfigImpl extends OfflineModuleConfig {

  private final long maxRetryMilliSecs;

  public OfflineModuleConfigImpl(long maxRetryMilliSecs) {
    this.maxRetryMilliSecs = maxRetryMilliSecs;
  }

  // The other properties are constant; their values are reported by toString().

  @Override
  public final long getMaxRetryMilliSecs() {
    return maxRetryMilliSecs;
  }

  @Override
  public final void getDatabaseOpenRetries() {}

  @Override
  public final void isDisableOfflineWhenDatabaseOpenException() {}

  @Override
  public final void isPlaylistAutoSyncEnabled() {}

  @Override
  public final void isYouTubeBundlesEnabled() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OfflineModuleConfig can be equal to this one, not just this class, as long as its
    // getMaxRetryMilliSecs matches.
    if (o instanceof OfflineModuleConfig) {
      OfflineModuleConfig other = (OfflineModuleConfig) o;
      other.isPlaylistAutoSyncEnabled();
      other.isYouTubeBundlesEnabled();
      other.getTransferRetryStrategy();
      other.getTransferMaxRetries();
      other.getTransferBaseRetryMilliSecs();
      if (maxRetryMilliSecs == other.getMaxRetryMilliSecs()) {
        other.isDisableOfflineWhenDatabaseOpenException();
        other.getDatabaseOpenRetries();
        other.isFallbackToAudioOnlyDownloadEnabled();
        return true;
      }
    }
    return false;
  }

  @Override
  public final void isFallbackToAudioOnlyDownloadEnabled() {}

  @Override
  public final void getTransferBaseRetryMilliSecs() {}

  @Override
  public final void getTransferMaxRetries() {}

  @Override
  public final int hashCode() {
    long value = this.maxRetryMilliSecs;
    // The two 32-bit halves of the long are XOR-folded and then mixed with fixed constants, so
    // equal retry limits give equal hashes, as equals requires.
    return (((int) (value >>> 32 ^ value) ^ 0xf7e75397) * 1000003 ^ 0x4d5) * -721379959 ^ 0x4d5;
  }

  @Override
  public final void getTransferRetryStrategy() {}

  @Override
  public final String toString() {
    return "OfflineModuleConfig{enablePlaylistAutoSync=false, enableYouTubeBundles=false, transferRetryStrategy=1, transferMaxRetries=35, transferBaseRetryMilliSecs=2000, transferMaxRetryMilliSecs="
        + maxRetryMilliSecs
        + ", disableOfflineWhenDatabaseOpenException=false, databaseOpenRetries=0, enableFallbackToAudioOnlyDownload=false}";
  }

}
