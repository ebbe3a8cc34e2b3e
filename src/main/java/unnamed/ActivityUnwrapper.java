package unnamed;

import android.app.Activity;

/** Finds the activity of a given type behind an activity, or null when it is of another type. */
public final class ActivityUnwrapper {
    private ActivityUnwrapper() {
    }

    public static Object unwrap(Activity activity, Class type) {
        return type.isInstance(activity) ? activity : null;
    }
}
