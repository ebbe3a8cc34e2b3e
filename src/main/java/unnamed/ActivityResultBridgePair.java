/*
 * Pairs an activity result callback with an IntentBridge, the form in which ActivityRegistry keeps
 * a registration under its key.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultBridgePair {
  public final ActivityResultCallback primary;
  public final IntentBridge secondary;

  public ActivityResultBridgePair(ActivityResultCallback primary, IntentBridge secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
