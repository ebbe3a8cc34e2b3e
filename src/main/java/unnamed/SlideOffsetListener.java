/*
 * Passes the panel's slide offset to the mini-player animator and fades the error overlay's
 * message and expand button as the panel slides. Each target is skipped when null.
 */
package unnamed;

public final class SlideOffsetListener implements SlideListener {
    public final WatchScreenFragment2 watchFragment;

    public SlideOffsetListener(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void onSlide(float slideOffset) {
        WatchScreenFragment2 fragment = this.watchFragment;

        SlidingPanelAnimator panelAnimator = fragment.miniPlayerController;
        if (panelAnimator != null) {
            panelAnimator.setSlideOffset(slideOffset);
        }

        PlayerErrorOverlay errorOverlay = fragment.errorOverlay;
        if (errorOverlay != null) {
            float alpha;
            // Alpha is 2 * max(0.5 - offset, 0): offset 0 gives 1, 0.25 gives 0.5, and 0.5 or more
            // gives 0. Negative offsets make remaining exceed 1 and keep alpha at 1.
            float remaining = 1.0f - slideOffset;
            if (remaining < 1.0f) {
                float a = Math.max(remaining + -0.5f, 0.0f);
                alpha = a + a;
            } else {
                alpha = 1.0f;
            }

            errorOverlay.messageView.setAlpha(alpha);
            errorOverlay.expandButton.setAlpha(alpha);
        }
    }
}
