package unnamed;

import android.content.Context;

/** The application context behind a context. */
public final class AppContexts {
    private AppContexts() {
    }

    public static Context from(Context context) {
        return context.getApplicationContext();
    }
}
