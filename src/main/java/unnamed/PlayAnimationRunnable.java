/*
 * Runnable that calls playAnimation on the stored LottieAnimationView each time it runs, on
 * whatever thread runs it.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayAnimationRunnable implements Runnable {
    public final LottieAnimationView view;

    public PlayAnimationRunnable(LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        LottieAnimationView lottieAnimationView = this.view;
        lottieAnimationView.playAnimation();
    }
}
