package unnamed;

import android.content.Context;

/**
 * Checks whether a class is present in the app. NetInitializer asks it whether the v1 delayed-event
 * store class still exists before it cleans that store up.
 */
public final class ClassPresence {
    private ClassPresence() {
    }

    /** Whether the class of that name can be loaded by the context's class loader (not initialized). */
    public static boolean exists(Context context, String className) {
        try {
            Class.forName(className, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
