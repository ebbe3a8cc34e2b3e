/*
 * Prepares a slide transition before its animator runs. The container gets a background that
 * depends on whether the content is visible, the content gets a theme color as its background, and
 * the anchor is shifted right by the screen width, colored and raised. createAnimator then pairs
 * two animator resources over the content and anchor through TransitionAnimations.
 * BaseTransition.reset later clears the anchor's elevation and background and the container's
 * background.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/** Slide transition animation. */
public final class SlideTransition extends BaseTransition {
    @Override
    protected void setInitialState() {
        // Set the container background depending on the content's visibility.
        if (this.container != null) {
            if (this.contentView != null &&
                this.contentView.getVisibility() == View.VISIBLE) {
                this.container.setBackgroundResource(2131102385);
            } else {
                this.container.setBackgroundResource(android.R.color.transparent);
            }
        }

        if (this.contentView != null) {
            this.contentView.setBackgroundColor(
                ThemeColors.resolveColor(contentView.getContext(),
                    2130970899));
        }

        // Move the anchor off-screen to the right, color it and elevate it.
        if (this.anchorView != null && this.container != null) {
            int displayWidth = this.container.getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel-wide display the anchor starts at translationX 1080, one full screen
            // width to the right.
            this.anchorView.setTranslationX(displayWidth);
            this.anchorView.setBackgroundColor(ThemeColors.resolveColor(anchorView.getContext(),
                2130970899));

            int elevation = anchorView.getResources().getDimensionPixelSize(
                2131166039);
            this.anchorView.setElevation(elevation);
        }
    }

    @Override
    public Animator createAnimator(View contentView, View anchorView) {
        return TransitionAnimations.createAnimator(
            2130837519,
            2130837520,
            contentView,
            anchorView);
    }
}
