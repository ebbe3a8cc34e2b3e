/*
 * Body of the looper thread: prepares a Looper, publishes it through the future, then loops on it.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;

import com.google.common.util.concurrent.SettableFuture;

public final class LooperSetupRunnable implements Runnable {
  public final SettableFuture looperFuture;

  public LooperSetupRunnable(SettableFuture looperFuture) {
    this.looperFuture = looperFuture;
  }

  @Override
  public final void run() {
    try {
      Looper.prepare();
    } finally {
      // Set in finally so the waiter in LooperProvider always wakes, even if prepare() throws;
      // myLooper() may then be null.
      looperFuture.set(Looper.myLooper());
    }
    // loop() blocks this thread until the looper quits.
    Looper.loop();
    // Outside Robolectric the looper must never quit; report it through a posted runnable.
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      LooperQuitGuard poisonPill = new LooperQuitGuard();
      MainThread.handler().post(poisonPill);
    }
  }
}
