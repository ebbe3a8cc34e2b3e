package unnamed;

import android.app.Activity;
import android.view.View;

/** Finds the activity a view is shown in. */
public final class ViewActivities {
    private ViewActivities() {
    }

    /** The activity behind the view's context, or null when there is none. */
    public static Activity findActivity(View view) {
        return WindowUtils.findActivity(view.getContext());
    }
}
