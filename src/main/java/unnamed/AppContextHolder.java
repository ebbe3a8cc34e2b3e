/*
 * Holds one Android Context in a final field so it can be handed to other objects.
 */
package unnamed;

import android.content.Context;

final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
