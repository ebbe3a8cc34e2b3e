package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Slides a panel between its closed and open positions and fades its scrim. */
public final class SlidingPanelAnimator
{

    public final SlidingViewHost host;
    private final int parentHeight;
    private final int targetHeight;

    /**
     * -1 until show() or a caller assigns it. dispatchState treats every nonzero value, including
     * -1, as expanded.
     */
    public int state = -1;

    public SlidingPanelAnimator(int parentHeight, int targetHeight, SlidingViewHost host) {
        this.parentHeight = parentHeight;
        this.targetHeight = targetHeight;
        this.host = host;
        // The panel starts untranslated, whatever heights are passed in.
        host.getPanel().setTranslationY(0);
    }

    /** Collapses the host when the state is 0 and expands it otherwise. */
    public final void dispatchState() {
        int localState = this.state;

        if (localState == 0) {
            host.collapse();
        } else {
            host.expand();
        }
    }

    /**
     * Fades the scrim and moves the panel for the given slide progress. At zero progress the panel
     * translation is reset; at full progress the panel is centered in the parent.
     */
    public final void applyProgress(float progress) {

        SlidingViewHost view = host;
        View scrim = view.getScrim();

        if (scrim != null) {
            // While the state is -1, the scrim stays gone until progress becomes positive.
            scrim.setVisibility((this.state == -1 && !(progress > 0)) ? View.GONE : View.VISIBLE);
            // Alpha is zero for the first half of the slide, then rises linearly. For example,
            // progress 0.75 gives (0.75 - 0.5) * 2 = 0.5.
            scrim.setAlpha(progress < 1 ? Math.max(-0.5f + progress, 0) * 2 : 1);

            View panel = view.getPanel();
            if (progress == 0) {
                panel.setTranslationY(0);
            } else {
                // This uses integer halves. For example, parent 1000 and target 301 give 500 - 150
                // = 350.
                int openTranslationY = (parentHeight / 2) - (targetHeight / 2);
                if (progress < 1) {
                    int closedTranslationY = (parentHeight - targetHeight);
                    // Interpolates from the bottom position toward the centered one. With closed
                    // 600, open 200 and progress 0.25, this gives 600 - 100 = 500.
                    openTranslationY =
                            closedTranslationY - (int) ((closedTranslationY - openTranslationY) * progress);
                }
                panel.setTranslationY(openTranslationY);
            }
        }
    }

    /** Another name of applyProgress: the slide listener passes the panel's slide offset. */
    public final void setSlideOffset(float slideOffset) {
        applyProgress(slideOffset);
    }

    /**
     * Resets the panel to full width and the target height, and offsets it by half the parent
     * height.
     */
    public final void resetLayout() {
        View panel = host.getPanel();
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = targetHeight;
        // The offset uses float division, unlike the integer halves in applyProgress.
        panel.setTranslationY(parentHeight / 2f);
    }

    /**
     * Sets the scrim alpha. If the given flag is true, the change is animated.
     */
    public final void animateAlpha(float alpha, boolean scrimEnabled) {

        View scrim = host.getScrim();
        if (scrim != null) {
            if (scrimEnabled) {
                ObjectAnimator.ofFloat(scrim, "alpha", new float[]{alpha}).start();
            } else {
                scrim.setAlpha(alpha);
            }
        }
    }

    /**
     * Immediately shows the panel by resetting the scrim alpha and the panel's height and
     * translation, then sets the host state. The scrim may be animated depending on the flag.
     */
    public final void show(boolean alternatePlaybackEnabled) {

        state = 1;
        animateAlpha(1, alternatePlaybackEnabled);

        View panel = host.getPanel();
        panel.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        panel.setTranslationY(0);

        host.setState(1);
    }
}
