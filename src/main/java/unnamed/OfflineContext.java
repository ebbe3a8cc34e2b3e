/*
 * Holds an Android context together with an account cache, and rejects a null cache through the
 * getClass() check in the constructor.
 */
package unnamed;

import android.content.Context;

public final class OfflineContext {
    public final Context context;
    public final AccountCache settings;

    public OfflineContext(Context context, AccountCache settings) {
        this.context = context;
        settings.getClass();
        this.settings = settings;
    }
}
