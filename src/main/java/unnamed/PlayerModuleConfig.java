/*
 * Declares the player module's settings as abstract members: getReferringAppProvider returns an
 * UntypedValueSupplier, and the seven others are void, so callers get no value from them.
 */
package unnamed;

/**
 * Settings of the player module. DefaultPlayerModuleConfig supplies them.
 */
public abstract class PlayerModuleConfig {

  public abstract UntypedValueSupplier getReferringAppProvider();

  public abstract void onesieEnabled();

  public abstract void enableVss2StatsTracking();

  public abstract void enableRawCcSupport();

  public abstract void enableLegacyHeartbeatFlow();

  public abstract void backgroundNotificationIconResourceId();

  public abstract void maximumConsecutiveSkippedUnplayableVideos();

  public abstract void enableVss2UserPresenceTracking();
}
