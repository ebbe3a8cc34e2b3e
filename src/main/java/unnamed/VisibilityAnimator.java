/*
 * Fades views in and out over a duration with a callback, and can cancel or reset.
 */
package unnamed;

import android.view.View;

public interface VisibilityAnimator {
    void fadeIn(View view, long duration, Callback callback);

    void fadeOut(View view, long duration, Callback callback);

    void cancel2();

    void reset(View view);
}
