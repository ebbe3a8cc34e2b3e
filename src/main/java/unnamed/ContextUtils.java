package unnamed;

import android.content.Context;

/**
 * The context helpers of the Hilt-style fragment bases, under the names those bases call them by.
 * The boolean checks are the fragment getContext() fix setting (GetContextFix, buds.a: whether
 * the app has the fix disabled, read when the fragment wraps its context); findActivity and unwrap
 * unwrap context wrappers down to the activity, as ComponentManager.findActivity does.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether the getContext() fix is disabled for the app of this context (InjectedFragment3). */
    public static boolean needsActivity(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (HiltGenericFragment, HiltPresenterFragment). */
    public static boolean isHiltContext(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** Whether the getContext() fix is disabled for the app of this context (AbstractHiltFragment). */
    public static boolean isInitialized(Context context) {
        return GetContextFix.isDisabled(context);
    }

    /** The activity under the context wrappers, or the innermost context if none. */
    public static Context findActivity(Context context) {
        return ComponentManager.findActivity(context);
    }

    /** The activity under the context wrappers, or the innermost context if none. */
    public static Context unwrap(Context context) {
        return ComponentManager.findActivity(context);
    }
}
