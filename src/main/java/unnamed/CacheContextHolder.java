/*
 * Holds one process-wide Context: initialize creates the instance on its first call, and later
 * calls keep the first context and ignore their argument.
 */
package unnamed;

import android.content.Context;

public final class CacheContextHolder {

    public static volatile CacheContextHolder instance;
    public final Context context;

    private CacheContextHolder(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        // Double-checked locking, where the volatile field lets the unlocked first check see a
        // fully built instance.
        if (instance == null) {
            synchronized (CacheContextHolder.class) {
                if (instance == null) {
                    instance = new CacheContextHolder(context);
                }
            }
        }
    }
}
