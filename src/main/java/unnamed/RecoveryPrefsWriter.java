/*
 * Writes every RecoveryPrefs field to a SharedPreferences.Editor under the same twelve
 * mdx.recovery.* keys that RecoveryPrefsReader reads, so a write followed by a read restores the
 * same values. The put calls are chained and the last returned editor is handed back. Nothing here
 * commits or applies, so the caller must do so for the values to be stored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class RecoveryPrefsWriter
    implements BinaryFunction {
  
  @Override
  public final Object apply(final Object first,
      final Object second) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor) first;
    RecoveryPrefs prefs = (RecoveryPrefs) second;
    // Every key is written, including -1 and empty-string values, so after a write the reader's
    // defaults for absent keys no longer come into play.
    SharedPreferences.Editor editor2 = editor.putInt("mdx.recovery.session_type", prefs.sessionType);
    
    SharedPreferences.Editor editor7 = editor2.putInt("mdx.recovery.session_source", prefs.sessionSource);
    
    SharedPreferences.Editor editor3 = editor7.putInt("mdx.recovery.disconnect_reason", prefs.disconnectReason);
    
    SharedPreferences.Editor editor4 = editor3.putLong("mdx.recovery.last_connected_time", prefs.lastConnectedTime);
    
    SharedPreferences.Editor editor5 = editor4.putLong("mdx.recovery.expiration_time", prefs.expirationTime);
    
    SharedPreferences.Editor editor8 = editor5.putString("mdx.recovery.route_id", prefs.routeId);
    
    SharedPreferences.Editor editor9 = editor8.putString("mdx.recovery.ssdp_id", prefs.ssdpId);
    
    SharedPreferences.Editor editor6 = editor9.putString("mdx.recovery.screen_name", prefs.screenName);
    
    SharedPreferences.Editor editor10 = editor6.putString("mdx.recovery.session_nonce", prefs.sessionNonce);
    
    SharedPreferences.Editor editor11 = editor10.putInt("mdx.recovery.session_index", prefs.sessionIndex);
    
    SharedPreferences.Editor editor12 = editor11.putLong("mdx.recovery.first_connected_time_ms", prefs.firstConnectedTimeMs);
    
    SharedPreferences.Editor editor13 = editor12.putLong("mdx.recovery.started_time_ms", prefs.startedTimeMs);
    
    return editor13;
  }
}
