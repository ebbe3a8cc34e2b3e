package unnamed;

import android.content.Context;

/**
 * Creates contexts on top of the application context it was given (ContextFactoryProvider builds it
 * from the application-context binding).
 */
public final class ContextFactory {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }
}
