/*
 * Animation listener that resets the button's mode to its fallback color once state is restored.
 * It then reapplies any nonzero state through updateState with the flags false and true.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.bellfollow.LottieBellFollowButton;

public final class BellFollowButtonRefresher implements AnimationStateListener {
  public final LottieBellFollowButton button;

  public BellFollowButtonRefresher(LottieBellFollowButton button) {
    this.button = button;
  }

  @Override
  public void onStateRestored() {
    button.setMode(button.fallbackColor);
    int state = button.state;
    if (state != 0) {
      this.button.updateState(state, false, true);
    }
  }
}
