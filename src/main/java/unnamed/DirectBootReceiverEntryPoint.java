package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcasts of a direct-boot-aware EntryPointBroadcastReceiver while the user is still
 * locked; the receivers take it from the injected direct-boot provider map under their own key.
 */
public interface DirectBootReceiverEntryPoint {
    void onReceive(Context context, Intent intent);
}
