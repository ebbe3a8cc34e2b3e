/*
 * Fades groups of views with ViewPropertyAnimator. The duration comes from one of three platform
 * integer resources, chosen by a speed value.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class ViewAnimationUtil {
    /**
     * Speeds 0 and 1 pick the first two resources; any other value, negatives included, picks the
     * third.
     */
    public static int getAnimationDuration(Resources resources, int speed) {
        switch (speed) {
            case 0:
                return resources.getInteger(17694720);
            case 1:
                return resources.getInteger(17694721);
            default:
                return resources.getInteger(17694722);
        }
    }

    public static void fadeIn(boolean fromZero, int speed, View... views) {
        // The duration is read through the first view's resources, so an empty views array throws
        // ArrayIndexOutOfBoundsException.
        int duration = getAnimationDuration(views[0].getResources(), speed);
        for (View view : views) {
            // Stopping earlier animations lets a fade-in replace a running fade-out. The null
            // listener set below drops any end action left by fadeTo, such as hiding the view.
            view.clearAnimation();
            view.animate().cancel();
            if (fromZero) {
                view.setAlpha(0.0f);
            }
            view.setVisibility(0);
            view.animate().alpha(1.0f).setDuration(duration).setListener(null).start();
        }
    }

    public static void fadeTo(float alpha, int speed, ViewEndAction onEnd, View... views) {
        int duration = getAnimationDuration(views[0].getResources(), speed);
        for (View view : views) {
            // Cancelling runs the previous listener's end callback, so an earlier fadeTo's action
            // fires before the new listener is attached.
            view.animate().cancel();
            // A view already at the target alpha gets a zero-length animation, so onEnd still
            // runs for it.
            if (view.getAlpha() != alpha) {
                view.animate().alpha(alpha).setDuration(duration).setListener(new ViewAnimationEndListener(onEnd, view)).start();
            } else {
                view.animate().alpha(alpha).setDuration(0).setListener(new ViewAnimationEndListener(onEnd, view)).start();
            }
        }
    }
}
