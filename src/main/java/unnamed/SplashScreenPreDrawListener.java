/*
 * Pre-draw gate tied to the host's strategy.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashScreenPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SplashHost owner;
    final View view;

    public SplashScreenPreDrawListener(SplashHost splashScreenController, View view) {
        this.owner = splashScreenController;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // While isComplete() is true the current frame is cancelled and the listener stays
        // registered; otherwise it removes itself and lets drawing proceed.
        if (this.owner.strategy.isComplete()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
