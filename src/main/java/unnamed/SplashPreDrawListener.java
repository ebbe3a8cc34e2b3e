package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Holds back the first frames while the splash screen must stay on screen: each pre-draw asks the
 * themer's strategy, skipping the frame while it reports true, and once it reports false the
 * listener removes itself and lets drawing go on.
 */
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ActivityThemer themer;
    public final View decorView;

    public SplashPreDrawListener(ActivityThemer themer, View decorView) {
        this.themer = themer;
        this.decorView = decorView;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.themer.strategy.isComplete()) {
            return false;
        }
        this.decorView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
