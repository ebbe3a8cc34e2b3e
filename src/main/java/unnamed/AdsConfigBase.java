package unnamed;

/**
 * The ads module settings. AdsModuleConfig is the value class; the getters declared void here
 * have fixed values that show only in its toString and hashCode.
 */
public abstract class AdsConfigBase {
  public abstract String getAppVersionForAds();

  public abstract long getMidrollAdsFreqCapMillis();

  public abstract long getImmediateAdExpireTimeMillis();

  public abstract long getAdsTimeoutMillis();

  public abstract void getAdWarningMillis();

  public abstract long getMidrollPrefetchMillis();

  public abstract void trackUserPresence();

  public abstract void shouldAllowInnertubeCaching();

  public abstract void shouldEmitAdClickthroughReportedEvent();

  public abstract void shouldPreventYoutubeHeaders();

  public abstract void shouldPreventAdsHeaders();

  public abstract void shouldBlockAds();

  public abstract void shouldBlockOfflineAds();

  public abstract void shouldGenerateDebugSlotIds();

  public abstract void shouldGenerateDebugLayoutIds();

  public abstract void shouldSendAdsClientMonitoringLogsAsync();

  public abstract void getAdsClientMonitoringDelayLogMs();
}
