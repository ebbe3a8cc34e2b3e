package unnamed;

import android.content.Context;

/**
 * The fragment getContext() fix check under the name HiltFragment2 calls it by: whether the app has
 * the fix disabled (GetContextFix), in which case the wrapped context is returned even before attach.
 */
public final class ContextFixFlags {
  private ContextFixFlags() {
  }

  /** Whether the getContext() fix is disabled for the app of this context. */
  public static boolean shouldReturnWrapper(Context context) {
    return GetContextFix.isDisabled(context);
  }
}
