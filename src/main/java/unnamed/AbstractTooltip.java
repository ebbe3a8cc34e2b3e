/*
 * Shows a single text tooltip in a FrameLayout container and listens to a RecyclerView's
 * scrolling. show(text) sets the text, attaches the container to parentLayout through
 * setShown(true) and plays an enter animation. The exit animation, loaded alongside the enter one,
 * ends by posting a HideRunnable through DismissAnimationListener, which calls setShown(false) to
 * detach the container. setShown keeps the shown flag, the container's visibility and its
 * attachment in step, and logs each visible or hidden change when loggingParams is present.
 * Subclasses supply onHide, which show calls first.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import com.google.common.base.Optional;

public abstract class AbstractTooltip extends RecyclerView.OnScrollListener {
    protected boolean attached;
    /**
     * Root view of the tooltip; setShown adds it to and removes it from parentLayout, and does
     * nothing to the view tree while it is null.
     */
    protected FrameLayout container;
    protected final Context context;
    protected Animation enterAnimation;
    protected Animation exitAnimation;
    protected final InteractionLogger logger;
    protected FrameLayout parentLayout;
    protected RecyclerView recyclerView;
    /**
     * Set once registerScrollListener has added this listener, so the RecyclerView never gets it
     * twice.
     */
    protected boolean scrollListenerAdded;
    /**
     * Mirrors whether the tooltip is meant to be visible; setShown changes it even when container
     * is still null.
     */
    protected boolean shown;
    protected TextView textView;
    /**
     * When present, its value is displayed instead of the text passed to show.
     */
    protected Optional textProvider = Optional.absent();
    /**
     * When present, the LoggedElement sent to the logger on each visibility change.
     */
    protected Optional loggingParams = Optional.absent();
    public int offset;
    public boolean active;

    public AbstractTooltip(Context context, InteractionLogger interactionLogger) {
        this.context = context;
        this.logger = interactionLogger;
    }

    /**
     * Acts only on a real change, so repeated calls with the same value log nothing and touch no
     * views.
     */
    protected final void setShown(boolean visible) {
        if (shown != visible) {
            shown = visible;
            FrameLayout frameLayout = container;
            if (frameLayout != null) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                frameLayout.setVisibility(true == visible ? 0 : 8);
                if (visible) {
                    // Adds the container only when it has no parent, because Android refuses to
                    // add a view that is already attached elsewhere.
                    if (container.getParent() == null) {
                        FrameLayout frameLayout2 = parentLayout;
                        if (frameLayout2 != null) {
                            frameLayout2.addView(container);
                        }
                    }
                    if (loggingParams.isPresent()) {
                        logger.logState((LoggedElement) loggingParams.get(), null);
                        return;
                    }
                    return;
                }
                // On hide, the container is detached and the criteria event logged only when
                // parentLayout exists; the visibility is already GONE either way.
                FrameLayout frameLayout3 = parentLayout;
                if (frameLayout3 != null) {
                    frameLayout3.removeView(container);
                    if (loggingParams.isPresent()) {
                        logger.logCriteria((LoggedElement) loggingParams.get(), null);
                    }
                }
            }
        }
    }

    /**
     * Re-displays the tooltip unless the text view already shows exactly this text and the tooltip
     * is shown. With textProvider set, the view holds the provider's value, so the check matches
     * only when that value equals text.
     */
    protected final void show(String text) {
        TextView textView = this.textView;
        if (textView == null || !TextUtils.equals(textView.getText(), text) || !shown) {
            onHide();
            // Both animations are loaded together on first use, so a non-null enterAnimation means
            // exitAnimation and its dismiss listener are set as well.
            if (this.enterAnimation == null) {
                Context context = this.context;
                this.enterAnimation = AnimationUtils.loadAnimation(context, R.anim.sheets_tooltip_enter);
                this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.sheets_tooltip_exit);
                this.exitAnimation.setAnimationListener(new DismissAnimationListener(this));
            }
            TextView textView2 = this.textView;
            if (textView2 != null) {
                textView2.setText((CharSequence) textProvider.or(text));
            }
            // The container is made visible and attached before the animation starts, so the enter
            // animation plays on a view that is on screen.
            setShown(true);
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.bringToFront();
            }
            // Any running exit animation is stopped, and the enter animation is cancelled and
            // started again from its beginning.
            Animation animation = this.exitAnimation;
            if (animation != null) {
                animation.cancel();
            }
            Animation animation2 = this.enterAnimation;
            if (animation2 != null) {
                animation2.cancel();
                TextView textView3 = this.textView;
                if (textView3 != null) {
                    textView3.startAnimation(this.enterAnimation);
                }
            }
        }
    }

    /**
     * Does nothing until recyclerView is set; the flag is raised only when the listener is
     * actually added, so a later call can still register it.
     */
    public final void registerScrollListener() {
        if (!scrollListenerAdded) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                scrollListenerAdded = true;
                recyclerView.addOnScrollListener(this);
            }
        }
    }

    /**
     * Called at the start of every accepted show, before the new text is applied.
     */
    protected abstract void onHide();

}
