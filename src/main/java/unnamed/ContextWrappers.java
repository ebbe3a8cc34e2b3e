package unnamed;

import android.content.Context;

/**
 * Unwraps a fragment's context wrapper to the activity it was made for, as
 * ComponentManager.findActivity does (InjectedFragment3's reattach check).
 */
public final class ContextWrappers {
    private ContextWrappers() {
    }

    /** The activity under the context wrappers, or the innermost context if none. */
    public static Context unwrapActivity(Context context) {
        return ComponentManager.findActivity(context);
    }
}
