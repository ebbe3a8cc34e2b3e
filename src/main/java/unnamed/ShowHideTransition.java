/*
 * Runs one show/hide transition with the same attach, execute, start and end/cancel flow as
 * BaseTransition, but with its own view setup. execute sets the container's background from the
 * anchor's visibility, elevates and colors the content, adds it to the container if it has no
 * parent, and builds the animator. With no anchor, that animator is an inflated animator resource
 * on the content alone; otherwise it is a TransitionAnimations animator over both views. start
 * listens to that animator and starts it. On end, cancel or cleanup, reset removes the content and
 * the overlay and clears the container background before the callback's onFinished runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Underlying implementation of a show/hide transition animation. */
public final class ShowHideTransition extends AnimatorListenerAdapter implements ContainerViewTransition {
    private AnimationCallback callback;
    private ViewGroup container;
    private View contentView;
    private View anchorView;
    private Animator animator;

    @Override
    public void attach(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void cleanup() {
        // Kept in a local because reset clears the field. reset removes the listeners first, so
        // this cancel does not call onAnimationCancel or the callback.
        Animator animator = this.animator;
        reset(animator);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void start() {
        if (this.animator != null) {
            this.animator.addListener(this);
            this.animator.start();
        }
    }

    @Override
    public void execute(ViewGroup container, View contentView, View anchorView) {
        this.container = container;
        this.contentView = contentView;
        this.anchorView = anchorView;
        if (this.container != null && this.anchorView != null) {
            // Set the container background depending on the anchor's visibility.
            if (this.anchorView.getVisibility() == View.VISIBLE) {
                this.container.setBackgroundResource(2131102385);
            } else {
                this.container.setBackgroundResource(android.R.color.transparent);
            }
        }

        // Elevate the content view, give it a background color and add it to the container.
        if (this.contentView != null) {
            // getDimensionPixelSize rounds the dimension to whole pixels, and setElevation takes
            // that int as a float; reset sets the elevation back to 0.
            int elevation = this.contentView.getResources()
                .getDimensionPixelSize(2131166039);
            this.contentView.setElevation(elevation);
            this.contentView.setBackgroundColor(
                ThemeColors.resolveColor(contentView.getContext(),
                    2130970899));
            if (this.container != null && this.contentView.getParent() == null) {
                this.container.addView(this.contentView);
            }
        }

        Animator animator;
        // contentView must not be null here, because both branches dereference it regardless of
        // the earlier null check.
        if (anchorView == null) {
            animator = AnimatorInflater.loadAnimator(contentView.getContext(),
                2130837515);
            animator.setTarget(contentView);
        } else {
            // The display width in pixels, for example 1080 on a 1080-pixel-wide screen, is passed
            // to the five-argument createAnimator.
            int finalPosition = contentView.getResources()
                .getDisplayMetrics().widthPixels;
            animator = TransitionAnimations.createAnimator(
                2130837521,
                2130837516,
                contentView,
                anchorView,
                finalPosition);
        }
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        reset(animation);
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        reset(animation);
        if (this.callback != null) {
            this.callback.onFinished();
        }
    }

    private void reset(Animator animation) {
        if (animation != null) {
            animation.removeAllListeners();
        }

        if (this.contentView != null) {
            this.contentView.setElevation(0.0f);

            View overlayView = this.contentView.findViewById(
                unnamed.video.R.id.root_overlay);
            if (overlayView != null) {
                ViewGroup overlayParent = (ViewGroup) overlayView.getParent();
                overlayParent.removeView(overlayView);
            }

            if (this.contentView.getParent() != null) {
                ViewGroup parent = (ViewGroup) this.contentView.getParent();
                parent.removeView(this.contentView);
            }
        }

        // Resource 0 drops the background set in execute.
        if (this.container != null) {
            this.container.setBackgroundResource(0);
        }
        this.container = null;
        this.contentView = null;
        this.animator = null;
    }
}
