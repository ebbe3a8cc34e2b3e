package unnamed;

import android.app.Application;
import android.content.Context;

public final class Applications {
    /** The application of the given context; throws ClassCastException if it is no Application. */
    public static Application fromContext(Context context) {
        return (Application) context.getApplicationContext();
    }
}
