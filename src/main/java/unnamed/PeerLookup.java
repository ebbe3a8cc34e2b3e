package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the context of a given class behind a chain of context wrappers.
 */
public final class PeerLookup {
    private PeerLookup() {
    }

    /**
     * Returns the first context in the wrapper chain, starting with {@code context} itself, that is
     * an instance of {@code type}, or null when there is none.
     */
    public static Object find(Context context, Class type) {
        while (context != null) {
            if (type.isInstance(context)) {
                return context;
            }
            if (!(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
