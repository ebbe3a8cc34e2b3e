package unnamed;

import android.content.Context;

/**
 * The fragment getContext() fix check of the Hilt-style fragment bases, under the names those
 * bases call it by: whether the app has the fix disabled (GetContextFix, buds.a), read when the
 * fragment wraps its context.
 */
public final class ContextFlags {
    private ContextFlags() {
    }

    /** Whether the getContext() fix is disabled for the app of this context (HiltBaseFragment). */
    public static boolean isEnabled(Context context) {
        return GetContextFix.isDisabled(context);
    }
}
