package unnamed;

import android.content.Context;

/**
 * The fragment getContext() fix check of the Hilt-style fragment bases, under the names those
 * bases call it by: whether the app has the fix disabled (GetContextFix, buds.a), read when the
 * fragment wraps its context.
 */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** Whether the getContext() fix is disabled for the app of this context (AudioFragmentBase, PresenterFragmentBase). */
    public static boolean isValid(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (HiltInjectedFragment). */
    public static boolean isAttached(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (InjectableFragment5). */
    public static boolean hasHiltContext(Context context) {
        return GetContextFix.isDisabled(context);
    }
}
