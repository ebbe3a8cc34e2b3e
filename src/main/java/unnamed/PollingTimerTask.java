/*
 * A repeating TimerTask that asks StorageUsageChecker whether the threshold was crossed relative
 * to the owner's last recorded value. When it was, the task records a new value and runs
 * callback.enable on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.TimerTask;

final class PollingTimerTask extends TimerTask {
  final boolean fadeIn;
  final View target;
  final PollingTarget callback;
  final PollingViewAction owner;

  public PollingTimerTask(PollingViewAction pollingViewAction,
          boolean fadeIn, View view, PollingTarget callback) {
      this.fadeIn = fadeIn;
      this.target = view;
      this.callback = callback;
      this.owner = pollingViewAction;
  }

  @Override
  public final void run() {
    PollingViewAction owner = this.owner;
    StorageUsageChecker source = owner.source;
    boolean fadeIn = this.fadeIn;
    // fadeIn is the view's enabled state captured at bind time, and it picks which storageStats
    // value becomes the new baseline.
    if (source.exceedsStorageThreshold(fadeIn, owner.lastAnimationTime)) {
      owner.lastAnimationTime = fadeIn ? source.storageStats.enabledValue()
              : source.storageStats.disabledValue();
      View target = this.target;
      // run executes on the Timer's thread, but view methods must be called on the main thread, so
      // enable is posted through a handler on the main looper.
      Handler handler = new Handler(target.getContext().getMainLooper());
      PollingTarget callback = this.callback;
      handler.post(callback::enable);
    }
  }
}
