/*
 * Records whether external storage is mounted, first from the current state at construction and
 * then from each broadcast. On every broadcast it posts a type 4 event to the listener, if one has
 * been set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

public final class MediaMountReceiver extends BroadcastReceiver {
    /**
     * Seeded from Environment's current storage state so the flag is correct before the first
     * broadcast arrives.
     */
    private volatile boolean mounted = Environment.getExternalStorageState().equals("mounted");
    public WakeupListener listener = null;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any action other than MEDIA_MOUNTED, such as an unmount or eject broadcast, sets the
        // flag to false.
        boolean isMounted = "android.intent.action.MEDIA_MOUNTED".equals(intent.getAction());
        this.mounted = isMounted;
        WakeupListener listener = this.listener;
        if (listener != null) {
            TransferEvent2 event = TransferEvent2.newBuilder(4).build();
            ((RequestQueue2) listener).postEvent(event);
        }
    }
}
