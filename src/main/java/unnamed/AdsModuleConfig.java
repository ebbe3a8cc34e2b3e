/*
 * Immutable ads config holding five stored values: an app version string and four millisecond
 * settings. Every other AdsConfigBase member is fixed here. Those flag and extra methods are void
 * no-ops, and their values exist only as constants in toString and hashCode. The constants are 0
 * warning millis, user presence tracking and async monitoring logs set to true, the remaining
 * flags false, and a 1000 ms monitoring delay. equals and hashCode depend only on the stored
 * values plus those constants, so instances with equal stored values are equal and hash alike.
 */
package unnamed;

public final class AdsModuleConfig extends AdsConfigBase {
  private final String appVersionForAds;
  private final long midrollAdsFreqCapMillis;
  private final long immediateAdExpireTimeMillis;
  private final long adsTimeoutMillis;
  private final long midrollPrefetchMillis;

  /**
   * No argument is checked; a null appVersionForAds makes equals and hashCode throw
   * NullPointerException, while toString still prints it.
   */
  public AdsModuleConfig(String appVersionForAds, long midrollAdsFreqCapMillis, long immediateAdExpireTimeMillis,
      long adsTimeoutMillis, long midrollPrefetchMillis) {
    this.appVersionForAds = appVersionForAds;
    this.midrollAdsFreqCapMillis = midrollAdsFreqCapMillis;
    this.immediateAdExpireTimeMillis = immediateAdExpireTimeMillis;
    this.adsTimeoutMillis = adsTimeoutMillis;
    this.midrollPrefetchMillis = midrollPrefetchMillis;
  }

  @Override
  public String getAppVersionForAds() {
    return appVersionForAds;
  }

  @Override
  public long getMidrollAdsFreqCapMillis() {
    return midrollAdsFreqCapMillis;
  }

  @Override
  public long getImmediateAdExpireTimeMillis() {
    return immediateAdExpireTimeMillis;
  }

  @Override
  public long getAdsTimeoutMillis() {
    return adsTimeoutMillis;
  }

  @Override
  public void getAdWarningMillis() {
  }

  @Override
  public long getMidrollPrefetchMillis() {
    return midrollPrefetchMillis;
  }

  @Override
  public void trackUserPresence() {
  }

  @Override
  public void shouldAllowInnertubeCaching() {
  }

  @Override
  public void shouldEmitAdClickthroughReportedEvent() {
  }

  @Override
  public void shouldPreventYoutubeHeaders() {
  }

  @Override
  public void shouldPreventAdsHeaders() {
  }

  @Override
  public void shouldBlockAds() {
  }

  @Override
  public void shouldBlockOfflineAds() {
  }

  @Override
  public void shouldGenerateDebugSlotIds() {
  }

  @Override
  public void shouldGenerateDebugLayoutIds() {
  }

  @Override
  public void shouldSendAdsClientMonitoringLogsAsync() {
  }

  @Override
  public void getAdsClientMonitoringDelayLogMs() {
  }

  @Override
  public String toString() {
    return "AdsModuleConfig{" +
        "getAppVersionForAds=" + appVersionForAds +
        ", getMidrollAdsFreqCapMillis=" + midrollAdsFreqCapMillis +
        ", getImmediateAdExpireTimeMillis=" + immediateAdExpireTimeMillis +
        ", getAdsTimeoutMillis=" + adsTimeoutMillis +
        ", getAdWarningMillis=" + 0 +
        ", getMidrollPrefetchMillis=" + midrollPrefetchMillis +
        ", trackUserPresence=" + true +
        ", shouldAllowInnertubeCaching=" + false +
        ", shouldEmitAdClickthroughReportedEvent=" + false +
        ", shouldPreventYoutubeHeaders=" + false +
        ", shouldPreventAdsHeaders=" + false +
        ", shouldBlockAds=" + false +
        ", shouldBlockOfflineAds=" + false +
        ", shouldGenerateDebugSlotIds=" + false +
        ", shouldGenerateDebugLayoutIds=" + false +
        ", shouldSendAdsClientMonitoringLogsAsync=" + true +
        ", getAdsClientMonitoringDelayLogMs=" + 1000 +
        "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any AdsConfigBase, not only this class, and reads the other side through its
    // getters. If the other side returns a null app version, the result is simply false.
    if (obj instanceof AdsConfigBase) {
      AdsConfigBase that = (AdsConfigBase) obj;
      if (appVersionForAds.equals(that.getAppVersionForAds())
          && midrollAdsFreqCapMillis == that.getMidrollAdsFreqCapMillis()
          && immediateAdExpireTimeMillis == that.getImmediateAdExpireTimeMillis()
          && adsTimeoutMillis == that.getAdsTimeoutMillis()) {
        // The void members are called on the other object but give no result, so only the five
        // stored values decide equality.
        that.getAdWarningMillis();
        if (midrollPrefetchMillis == that.getMidrollPrefetchMillis()) {
          that.trackUserPresence();
          that.shouldAllowInnertubeCaching();
          that.shouldEmitAdClickthroughReportedEvent();
          that.shouldPreventYoutubeHeaders();
          that.shouldPreventAdsHeaders();
          that.shouldBlockAds();
          that.shouldBlockOfflineAds();
          that.shouldGenerateDebugSlotIds();
          that.shouldGenerateDebugLayoutIds();
          that.shouldSendAdsClientMonitoringLogsAsync();
          that.getAdsClientMonitoringDelayLogMs();
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then xors in each component, following the order of toString. Each
    // long is folded to an int by xoring its high and low 32 bits. For example, 5000 has a zero
    // high half and contributes 5000.
    int h = 1;
    h *= 1000003;
    h ^= appVersionForAds.hashCode();
    h *= 1000003;
    h ^= (int) ((midrollAdsFreqCapMillis >>> 32) ^ midrollAdsFreqCapMillis);
    h *= 1000003;
    h ^= (int) ((immediateAdExpireTimeMillis >>> 32) ^ immediateAdExpireTimeMillis);
    h *= 1000003;
    h ^= (int) ((adsTimeoutMillis >>> 32) ^ adsTimeoutMillis);
    h *= 1000003;
    // The 0 is the fixed warning millis shown in toString.
    h ^= 0;
    h *= 1000003;
    h ^= (int) ((midrollPrefetchMillis >>> 32) ^ midrollPrefetchMillis);
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false, matching the fixed flags
    // in toString. The final 1000 is the fixed monitoring delay.
    h ^= 1231;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1237;
    h *= 1000003;
    h ^= 1231;
    h *= 1000003;
    h ^= 1000;
    return h;
  }
}
