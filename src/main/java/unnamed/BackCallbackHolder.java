/*
 * Wraps one OnBackPressedCallback in a final field so it can be stored and passed as a single
 * value.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Class that holds an {@link OnBackPressedCallback}.
 */
public final class BackCallbackHolder {
  public final OnBackPressedCallback callback;

  public BackCallbackHolder(OnBackPressedCallback onBackPressedCallback) {
    this.callback = onBackPressedCallback;
  }
}
