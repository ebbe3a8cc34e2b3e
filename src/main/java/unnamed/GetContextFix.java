package unnamed;

import android.content.Context;

/**
 * The fragment getContext() fix setting of the Hilt-style fragment bases, as they ask for it by name:
 * whether the app has the fix disabled (buds.a reads the bound flag; unbound means disabled).
 */
public final class GetContextFix {
    private GetContextFix() {
    }

    /** Whether the getContext() fix is disabled for the app that context belongs to. */
    public static boolean isDisabled(Context context) {
        return buds.a(context);
    }
}
