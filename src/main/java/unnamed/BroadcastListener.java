/*
 * Callback that BroadcastBus invokes with each Intent delivered to a registered listener.
 */
package unnamed;

import android.content.Intent;

public interface BroadcastListener {
    void onIntentReceived(Intent intent);
}
