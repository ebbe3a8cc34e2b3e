/*
 * Lets an overlay host attach to an activity, create its root view and detach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface OverlayHost {

    void attach(Activity foreground);

    ViewGroup createView(Context context);

    void detach();
}
