/*
 * Captures the activity's OnBackPressedDispatcher when constructed, and exposes DISABLED, one
 * shared holder around a disabled no-op callback that HintPresenter uses as its starting back
 * callback.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
/**
 * Helper for handling back press events.
 */
public final class BackPressHandler2 {
  /**
   * One instance shared by every user, so it must not be enabled or changed.
   */
  public static final BackCallbackHolder DISABLED = new BackCallbackHolder(new DisabledBackCallback());
  public final OnBackPressedDispatcher dispatcher;

  public BackPressHandler2(FragmentActivity activity) {
    dispatcher = activity.getOnBackPressedDispatcher();
  }
}
