package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcasts of an EntryPointBroadcastReceiver once the user is unlocked; the receivers
 * take it from the injected provider map under their own key.
 */
public interface ReceiverEntryPoint {
    void onReceive(Context context, Intent intent);
}
