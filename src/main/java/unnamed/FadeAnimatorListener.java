/*
 * Completes the label's text swap around a fade. When the fade-out ends it applies the new indent
 * and text and fades the label back in. The visible flag is the expanded state before the tap:
 * when expanding, the presenter's other views fade out as the fade starts; when collapsing, they
 * fade back in once it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

final class FadeAnimatorListener extends AnimatorListenerAdapter {
    final boolean visible;
    final ToggleBarPresenter presenter;
    final int offset;
    final TextContent targetColor;
    final UnpluggedTextView textView;

    public FadeAnimatorListener(ToggleBarPresenter presenter, boolean visible, UnpluggedTextView textView, int offset, TextContent targetColor) {
        this.visible = visible;
        this.textView = textView;
        this.offset = offset;
        this.targetColor = targetColor;
        this.presenter = presenter;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        UnpluggedTextView textViewTarget = textView;
        if (visible) {
            presenter.animateViews(true);
        }
        textViewTarget.setTextIndent(offset);
        textViewTarget.accept(targetColor);
        // setListener(null) is needed because ViewPropertyAnimator keeps its listener; without it,
        // the fade-in would run these callbacks again.
        textViewTarget.animate().alpha(1.0f).setListener(null).start();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (!visible) {
            presenter.animateViews(false);
        }
    }
}
