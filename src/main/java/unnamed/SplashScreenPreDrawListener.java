package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashScreenPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SplashScreenController owner;
    final View view;

    public SplashScreenPreDrawListener(SplashScreenController splashScreenController, View view) {
        this.owner = splashScreenController;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels this frame, so the splash stays on screen. The listener removes
        // itself once the condition clears.
        if (this.owner.keepOnScreenCondition.shouldKeepOnScreen()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
