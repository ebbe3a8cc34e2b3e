/*
 * When an expand animation ends, sets the layout's height back to wrap-content and requests a new
 * layout so it sizes to its children again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.widget.ExpandableAdapterLinearLayout;

public final class ExpandAnimationEndListener extends AnimatorListenerAdapter {
    final ExpandableAdapterLinearLayout layout;

    public ExpandAnimationEndListener(ExpandableAdapterLinearLayout layout) {
        this.layout = layout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // -2 is WRAP_CONTENT and replaces whatever fixed height the layout params held.
        this.layout.getLayoutParams().height = -2;
        this.layout.requestLayout();
    }
}
