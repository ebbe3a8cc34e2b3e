package unnamed;

import android.content.SharedPreferences;

public final class RecoveryPrefsReader
    implements Function2 {
  
  /**
   * Reads every mdx.recovery.* pref into RecoveryPrefs and marks each field set even when its key
   * is absent. Keys and types must match RecoveryPrefsWriter. A key stored with another type makes
   * SharedPreferences throw ClassCastException.
   */
  @Override
  public final Object apply(final Object input) {
    final SharedPreferences prefs = (SharedPreferences) input;
    RecoveryPrefsBuilder builder = (RecoveryPrefsBuilder) RecoveryPrefs.DEFAULT_INSTANCE.newBuilderForType();
    
    // A missing int or long reads as -1, so absence can be told apart from a stored 0.
    int sessionType = prefs.getInt("mdx.recovery.session_type", -1);
    builder.setSessionType(sessionType);
    
    int sessionSource = prefs.getInt("mdx.recovery.session_source", -1);
    builder.setSessionSource(sessionSource);
    
    int disconnectReason = prefs.getInt("mdx.recovery.disconnect_reason", -1);
    builder.setDisconnectReason(disconnectReason);
    
    long lastConnectionTime = prefs.getLong("mdx.recovery.last_connected_time", -1L);
    builder.setLastConnectedTime(lastConnectionTime);
    
    long expirationTime = prefs.getLong("mdx.recovery.expiration_time", -1L);
    builder.setExpirationTime(expirationTime);
    
    // A missing string becomes "" and is still marked set, so absence cannot be told apart from a
    // stored empty string.
    String routeId = prefs.getString("mdx.recovery.route_id", "");
    builder.setRouteId(routeId);
    
    String ssdpId = prefs.getString("mdx.recovery.ssdp_id", "");
    builder.setSsdpId(ssdpId);
    
    String screenName = prefs.getString("mdx.recovery.screen_name", "");
    builder.setScreenName(screenName);
    
    String sessionNonce = prefs.getString("mdx.recovery.session_nonce", "");
    builder.setSessionNonce(sessionNonce);
    
    // Unlike the other numeric fields, session_index defaults to 0, so a missing index reads the
    // same as a stored 0.
    int sessionIndex = prefs.getInt("mdx.recovery.session_index", 0);
    builder.setSessionIndex(sessionIndex);
    
    long firstConnectedTimeMs = prefs.getLong("mdx.recovery.first_connected_time_ms", -1L);
    builder.setFirstConnectedTimeMs(firstConnectedTimeMs);
    
    long startedTimeMs = prefs.getLong("mdx.recovery.started_time_ms", -1L);
    builder.setStartedTimeMs(startedTimeMs);
    
    return (RecoveryPrefs) builder.build();
  }
}
