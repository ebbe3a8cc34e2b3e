package unnamed;

import android.content.Context;

/**
 * Immutable wrapper for a Context. The field is set once.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
