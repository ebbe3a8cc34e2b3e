package unnamed;

import android.view.ViewPropertyAnimator;

/**
 * A view that fades itself in and out; each call returns the running animator so the caller can
 * add a duration or listeners (implemented by DisclosureAwareTextBadgeView).
 */
public interface FadeAnimatable {
    ViewPropertyAnimator animateIn();

    ViewPropertyAnimator animateOut();
}
