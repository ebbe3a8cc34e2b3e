/*
 * Abstract offline config. A caller can read only one value from it, a long maximum retry time in
 * milliseconds; the other eight abstract methods return void and yield nothing.
 */
package unnamed;

/**
 * Offline module settings. OfflineModuleConfigImpl is the implementation; only
 * getMaxRetryMilliSecs returns a value.
 */
public abstract class OfflineModuleConfig {

  public abstract long getMaxRetryMilliSecs();

  public abstract void getDatabaseOpenRetries();

  public abstract void isDisableOfflineWhenDatabaseOpenException();

  public abstract void isPlaylistAutoSyncEnabled();

  public abstract void isYouTubeBundlesEnabled();

  public abstract void isFallbackToAudioOnlyDownloadEnabled();

  public abstract void getTransferBaseRetryMilliSecs();

  public abstract void getTransferMaxRetries();

  public abstract void getTransferRetryStrategy();
}
