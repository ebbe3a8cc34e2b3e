package unnamed;

import android.content.Context;

/**
 * The fragment getContext() fix check of the Hilt-style fragment bases, under the names those
 * bases call it by: whether the app has the fix disabled (GetContextFix, buds.a), read when the
 * fragment wraps its context.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** Whether the getContext() fix is disabled for the app of this context (ComponentFragmentBase). */
    public static boolean isMarked(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (HiltFragmentBase2). */
    public static boolean shouldDisableWrapping(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (InjectingFragment). */
    public static boolean isWrapped(Context context) {
        return GetContextFix.isDisabled(context);
    }
}
