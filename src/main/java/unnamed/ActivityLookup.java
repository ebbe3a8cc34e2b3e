package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.common.base.Optional;

/** Finds the activity a context belongs to by unwrapping context wrappers. */
public final class ActivityLookup {
    private ActivityLookup() {
    }

    /** The activity behind the context, or absent when there is none. */
    public static Optional fromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return Optional.of((Activity) context);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return Optional.absent();
    }
}
