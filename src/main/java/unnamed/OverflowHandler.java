package unnamed;

import android.content.Context;

/** Handles the overflow menu of the player controls; listener is null while detached. */
public final class OverflowHandler {
    public final Context context;
    public OverflowHandlerListener listener;

    public OverflowHandler(Context context) {
        this.context = context;
    }
}
