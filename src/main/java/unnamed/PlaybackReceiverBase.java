/*
 * BroadcastReceiver that holds a lock object and a volatile isRegistered flag, which starts false.
 * A write to the flag on one thread is visible on other threads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlaybackReceiverBase extends BroadcastReceiver {
  public volatile boolean isRegistered;
  public final Object lock;

   public PlaybackReceiverBase() {
    this.isRegistered = false;
    this.lock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
     throw new NullPointerException();
  }
}
