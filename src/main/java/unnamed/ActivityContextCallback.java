/*
 * Bridges the context-available event to MainActivityBase.inject, so injection runs as soon as a
 * context exists; inject's own flag keeps a repeated event from injecting twice.
 */
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

final class ActivityContextCallback implements OnContextAvailableListener {
  final MainActivityBase activity;

  public ActivityContextCallback(MainActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
