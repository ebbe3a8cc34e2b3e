/*
 * Reads the twelve mdx.recovery.* preferences into a new RecoveryPrefs message;
 * RecoveryPrefsWriter writes the same keys. apply() starts from the default instance, not from
 * stored proto data. It sets every field together with its presence bit, so the result marks all
 * twelve as present whether or not each key existed.
 */
package unnamed;

import android.content.SharedPreferences;

public final class RecoveryPrefsReader
    implements Function2 {
  
  @Override
  public final Object apply(final Object input) {
    // The input must be a SharedPreferences; anything else throws ClassCastException.
    final SharedPreferences prefs = (SharedPreferences) input;
    RecoveryPrefsBuilder builder = (RecoveryPrefsBuilder) RecoveryPrefs.DEFAULT_INSTANCE.createBuilder();
    
    // Missing int and long keys read as -1; for example, an empty preferences file yields
    // sessionType -1 and expirationTime -1.
    int sessionType = prefs.getInt("mdx.recovery.session_type", -1);
    builder.copyOnWrite();
    RecoveryPrefs prefs2 = (RecoveryPrefs) builder.instance;
    prefs2.bitField0 |= 1;
    prefs2.sessionType = sessionType;
    
    int sessionSource = prefs.getInt("mdx.recovery.session_source", -1);
    builder.copyOnWrite();
    RecoveryPrefs prefs7 = (RecoveryPrefs) builder.instance;
    // Presence bits do not follow key order: sessionSource uses 0x2000, routeId 32, screenName
    // 0x80, sessionNonce 0x100, sessionIndex 0x200, startedTimeMs 0x400, firstConnectedTimeMs
    // 0x800 and ssdpId 0x1000.
    prefs7.bitField0 |= 0x2000;
    prefs7.sessionSource = sessionSource;
    
    int disconnectReason = prefs.getInt("mdx.recovery.disconnect_reason", -1);
    builder.copyOnWrite();
    RecoveryPrefs prefs3 = (RecoveryPrefs) builder.instance;
    prefs3.bitField0 |= 2;
    prefs3.disconnectReason = disconnectReason;
    
    long lastConnectionTime = prefs.getLong("mdx.recovery.last_connected_time", -1L);
    builder.copyOnWrite();
    RecoveryPrefs prefs4 = (RecoveryPrefs) builder.instance;
    prefs4.bitField0 |= 4;
    prefs4.lastConnectedTime = lastConnectionTime;
    
    long expirationTime = prefs.getLong("mdx.recovery.expiration_time", -1L);
    builder.copyOnWrite();
    RecoveryPrefs prefs5 = (RecoveryPrefs) builder.instance;
    prefs5.bitField0 |= 8;
    prefs5.expirationTime = expirationTime;
    
    // Missing strings read as empty, and getClass() rejects a null before it reaches the message.
    String routeId = prefs.getString("mdx.recovery.route_id", "");
    builder.copyOnWrite();
    RecoveryPrefs prefs8 = (RecoveryPrefs) builder.instance;
    routeId.getClass();
    prefs8.bitField0 |= 32;
    prefs8.routeId = routeId;
    
    String ssdpId = prefs.getString("mdx.recovery.ssdp_id", "");
    builder.copyOnWrite();
    RecoveryPrefs prefs9 = (RecoveryPrefs) builder.instance;
    ssdpId.getClass();
    prefs9.bitField0 |= 0x1000;
    prefs9.ssdpId = ssdpId;
    
    String screenName = prefs.getString("mdx.recovery.screen_name", "");
    builder.copyOnWrite();
    RecoveryPrefs prefs6 = (RecoveryPrefs) builder.instance;
    screenName.getClass();
    prefs6.bitField0 |= 0x80;
    prefs6.screenName = screenName;
    
    String sessionNonce = prefs.getString("mdx.recovery.session_nonce", "");
    builder.copyOnWrite();
    RecoveryPrefs prefs10 = (RecoveryPrefs) builder.instance;
    sessionNonce.getClass();
    prefs10.bitField0 |= 0x100;
    prefs10.sessionNonce = sessionNonce;
    
    // sessionIndex is the one numeric field whose absent value is 0 rather than -1.
    int sessionIndex = prefs.getInt("mdx.recovery.session_index", 0);
    builder.copyOnWrite();
    RecoveryPrefs prefs11 = (RecoveryPrefs) builder.instance;
    prefs11.bitField0 |= 0x200;
    prefs11.sessionIndex = sessionIndex;
    
    long firstConnectedTimeMs = prefs.getLong("mdx.recovery.first_connected_time_ms", -1L);
    builder.copyOnWrite();
    RecoveryPrefs prefs12 = (RecoveryPrefs) builder.instance;
    prefs12.bitField0 |= 0x800;
    prefs12.firstConnectedTimeMs = firstConnectedTimeMs;
    
    long startedTimeMs = prefs.getLong("mdx.recovery.started_time_ms", -1L);
    builder.copyOnWrite();
    RecoveryPrefs prefs13 = (RecoveryPrefs) builder.instance;
    prefs13.bitField0 |= 0x400;
    prefs13.startedTimeMs = startedTimeMs;
    
    return (RecoveryPrefs) builder.build();
  }
}
