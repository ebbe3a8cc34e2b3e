package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

/** Finds the activity a context belongs to by unwrapping context wrappers. */
public final class ActivityLookup {
    private ActivityLookup() {
    }

    /** The activity behind the context, or absent when there is none. */
    public static Optional fromContext(Context context) {
        return Optional.fromNullable(WindowUtils.findActivity(context));
    }
}
