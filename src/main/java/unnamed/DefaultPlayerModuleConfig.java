/*
 * Module config whose only variable part is the referring app provider supplied at construction;
 * equality, hashing and the text form all depend on it. The overridden setting methods have empty
 * bodies here, and toString reports fixed values for every other setting.
 */
package unnamed;

/**
 * Player module config whose values are fixed except for the referring app provider.
 */
public final class DefaultPlayerModuleConfig extends PlayerModuleConfig {
  /**
   * Must be non-null, because equals, hashCode and toString all call methods on it.
   */
  private final UntypedValueSupplier referringAppProvider;

  public DefaultPlayerModuleConfig(UntypedValueSupplier referringAppProvider) {
    this.referringAppProvider = referringAppProvider;
  }

  @Override
  public final UntypedValueSupplier getReferringAppProvider() {
    return referringAppProvider;
  }

  @Override
  public final void backgroundNotificationIconResourceId() {}

  @Override
  public final void enableLegacyHeartbeatFlow() {}

  @Override
  public final void enableRawCcSupport() {}

  @Override
  public final void enableVss2StatsTracking() {}

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    // Any PlayerModuleConfig, not only this class, counts as equal when its referring app provider
    // is equal. The other void accessor calls on it do not affect the result.
    if (o != this) {
      if (o instanceof PlayerModuleConfig) {
        PlayerModuleConfig other = (PlayerModuleConfig) o;
        other.onesieEnabled();
        other.enableVss2StatsTracking();
        other.enableRawCcSupport();
        other.enableLegacyHeartbeatFlow();
        other.backgroundNotificationIconResourceId();
        if (referringAppProvider.equals(other.getReferringAppProvider())) {
          other.maximumConsecutiveSkippedUnplayableVideos();
          other.enableVss2UserPresenceTracking();
          return equal;
        }
      }
      equal = false;
    }
    return equal;
  }

  @Override
  public final void enableVss2UserPresenceTracking() {}

  @Override
  public final void maximumConsecutiveSkippedUnplayableVideos() {}

  @Override
  public final void onesieEnabled() {}

  @Override
  public final int hashCode() {
    // Only the provider's hash varies and the mixing constants are fixed, so two instances of this
    // class with equal providers share a hash.
    return ((referringAppProvider.hashCode() ^ 0x8cf3509b) * 1000003 ^ 0xa) * 1000003 ^ 0x4cf;
  }

  @Override
  public final String toString() {
    // The fixed values here are text only; no field or method in this class supplies them.
    return "PlayerModuleConfig{onesieEnabled=true, enableVss2StatsTracking=true, enableRawCcSupport=true, enableLegacyHeartbeatFlow=false, backgroundNotificationIconResourceId=2131232692, referringAppProvider="
        + referringAppProvider.toString() + ", maximumConsecutiveSkippedUnplayableVideos=10, enableVss2UserPresenceTracking=true}";
  }
}
