/*
 * BroadcastReceiver that holds a lock object and an isRegistered flag, which starts false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlaybackReceiver extends BroadcastReceiver {
  public final Object lock;
  /**
   * volatile, so a write on one thread is visible to reads on other threads.
   */
  public volatile boolean isRegistered;

   public PlaybackReceiver() {
    this.isRegistered = false;
    this.lock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
