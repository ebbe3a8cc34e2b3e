/*
 * Builds an AdsClientConfig from the application's version string and four timing values read from
 * AdTimingDefaults. If the version comes back null, no config is built and get throws instead.
 */
package unnamed;

public final class AdsVersionProvider implements Provider2 {
  /** The application context. */
  private final InjectProvider contextSupplier;

  public AdsVersionProvider(InjectProvider contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public Object get() {
    String appVersion =
        AppVersionUtil.getAppVersion(((ContextModuleFactory) contextSupplier).module.context);

    long midrollPrefetchMillis = AdTimingDefaults.midrollPrefetchMillis;
    if (appVersion != null) {
      long immediateAdExpireTimeMillis = AdTimingDefaults.immediateAdExpireTimeMillis;
		long midrollAdsFreqCapMillis = AdTimingDefaults.midrollAdsFreqCapMillis;
		// Holds AdTimingDefaults.adsTimeoutMillis, which is passed as the last constructor
		// argument.
		long midrollPrefetchMillis2 = AdTimingDefaults.adsTimeoutMillis;
    return new AdsClientConfig(
        appVersion,
        midrollPrefetchMillis,
        immediateAdExpireTimeMillis,
        midrollAdsFreqCapMillis,
        midrollPrefetchMillis2);}
    else {
		// Reached only when the version is null, so callers of get receive this exception rather
		// than a config.
		throw new NullPointerException("Null getAppVersionForAds");
	}
  }
}
