/*
 * Runs a task once the system long-press timeout has passed, unless the finger lifts or the
 * gesture is cancelled first.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class LongPressTouchListener implements TouchListener {

    final Runnable longPressTask;

    public LongPressTouchListener(Runnable longPressTask) {
        this.longPressTask = longPressTask;
    }

    @Override
    public boolean onTouch(View caller, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            caller.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
            return true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Removing the pending task on up or cancel keeps short taps from running it; move
            // events leave it scheduled.
            caller.removeCallbacks(longPressTask);
        }

        return false;
    }
}
