package unnamed;

import android.content.Context;

public final class RouterHolder {

    /**
     * Null until first resolved from the context, then reused.
     */
    public MediaRouter router;
    public final Context context;

    public RouterHolder(Context context) {
        this.context = context;
    }
}
