/*
 * A view group that holds a menu view and presenter and fades itself in and out. animateVisibility
 * cancels any running fade, builds an alpha animation on this view, and records the target
 * visibility in a SessionHandle that is attached to the animation as its listener. A direct
 * setVisibility change also cancels the running fade. Touch and hover handlers consume every
 * event, and a configuration change re-reads the content height and refreshes the presenter's menu
 * theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class MenuContainerView extends ViewGroup {
    /**
     * Set once in the constructor and used for this view's own theming.
     */
    public final Context themedContext;

    /**
     * One handle per view, shared by every fade this view starts, so a newer fade overwrites the
     * target visibility of an older one.
     */
    protected final SessionHandle animationState = new SessionHandle(this);
    /**
     * Read here to cancel the running fade; animateVisibility sets it through
     * animationState.container.
     */
    protected ViewPropertyAnimatorCompat currentAnimation;
    /**
     * Set when the superclass declines an ACTION_DOWN. While it is set, the rest of that gesture
     * skips super.onTouchEvent until ACTION_UP or ACTION_CANCEL clears it.
     */
    private boolean touchConsumed;
    /**
     * Same rule as touchConsumed for hover: set when super declines HOVER_ENTER, cleared on
     * HOVER_EXIT or CANCEL.
     */
    private boolean hoverConsumed;

    MenuContainerView(Context context) {
        this(context, null);
    }

    public MenuContainerView(Context themedContext, AttributeSet set) {
        this(themedContext, set, 0);
    }

    public MenuContainerView(Context themedContext, AttributeSet attributeSet, int defStyleAttr) {
        super(themedContext, attributeSet, defStyleAttr);
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed. A zero resourceId means there is no
        // theme to wrap, and the incoming context is kept.
        if (themedContext.getTheme().resolveAttribute(2130968584, value, true) && value.resourceId != 0) {
            this.themedContext = new ContextThemeWrapper(themedContext, value.resourceId);
        } else {
            this.themedContext = themedContext;
        }
    }

    public void setContentHeight(int height) {
        throw null;
    }

    @Override
    public final void setVisibility(int visibility) {
        // Only a real change cancels the fade; setting the same visibility leaves a running
        // animation alone.
        if (visibility != getVisibility()) {
            if (currentAnimation != null) {
                View view = (View) currentAnimation.viewRef.get();
                if (view != null) {
                    view.animate().cancel();
                }
            }
            super.setVisibility(visibility);
        }
    }

    /**
     * animationDelays becomes the animation's duration, and the animator is returned so the caller
     * can configure it further.
     */
    public final ViewPropertyAnimatorCompat animateVisibility(int toVisibility, long animationDelays) {
        if (currentAnimation != null) {
            View view = (View) currentAnimation.viewRef.get();
            if (view != null) {
                view.animate().cancel();
            }
        }

        ViewPropertyAnimatorCompat animator;
        if (toVisibility == VISIBLE) {
            // Starting at alpha 0 only when hidden makes a fade-in begin transparent, while an
            // already visible view fades from its current alpha.
            if (getVisibility() != VISIBLE) {
                setAlpha(0f);
            }
            animator = AccessibilityDefaults.forView(this);
            View view = (View) animator.viewRef.get();
            // Each animate() call goes through viewRef and is skipped when it yields null, so
            // nothing is set up for a view that is gone.
            if (view != null) {
                view.animate().alpha(1f);
            }

            View view1 = (View) animator.viewRef.get();
            if (view1 != null) {
                view1.animate().setDuration(animationDelays);
            }
            animationState.container.currentAnimation = animator;
            animationState.finalVisibility = VISIBLE;

            View view0 = (View) animator.viewRef.get();
            if (view0 != null) {
                view0.animate().setListener(new VisibilityAnimatorListener(animationState));
            }
        } else {
            // A fade-out keeps the current alpha as its start and stores toVisibility, such as
            // INVISIBLE or GONE, as the final visibility; the view is not hidden here.
            animator = AccessibilityDefaults.forView(this);
            View view = (View) animator.viewRef.get();
            if (view != null) {
                view.animate().alpha(0f);
            }

            View view1 = (View) animator.viewRef.get();
            if (view1 != null) {
                view1.animate().setDuration(animationDelays);
            }
            animationState.container.currentAnimation = animator;
            animationState.finalVisibility = toVisibility;

            View view0 = (View) animator.viewRef.get();
            if (view0 != null) {
                view0.animate().setListener(new VisibilityAnimatorListener(animationState));
            }
        }

        return animator;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the layout dimension at index 13 of SEARCH_VIEW_ATTRS (default 0) from the current
        // context for setContentHeight, then recycles the TypedArray at once.
        TypedArray typedArray = getContext().obtainStyledAttributes(null, StyleableAttrs2.SEARCH_VIEW_ATTRS, 2130968587, 0);
        setContentHeight(typedArray.getLayoutDimension(13, 0));
        typedArray.recycle();
        // The presenter's menuTheme is re-resolved from its own context, and updateMenuView(true)
        // runs only when it has a menu.
        if (menuPresenter != null) {
            menuPresenter.menuTheme = ThemeUtils.resolve(menuPresenter.context);
            if (menuPresenter.menu != null) {
                menuPresenter.menu.updateMenuView(true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touchConsumed = false;
        }

        // Trace: ACTION_DOWN clears the flag. If super returns false, the flag is set and MOVE and
        // UP skip super. UP then clears it for the next gesture.
        boolean unconsumed = !touchConsumed;
        if (unconsumed) {
            unconsumed = super.onTouchEvent(motionEvent);
        }

        if (action == MotionEvent.ACTION_DOWN && !unconsumed) {
            touchConsumed = true;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchConsumed = false;
        }

        // Always true, so this view consumes every touch event whether or not the superclass
        // handled it.
        return true;
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hoverConsumed = false;
        }

        boolean unconsumed = !hoverConsumed;
        if (unconsumed) {
            unconsumed = super.onHoverEvent(motionEvent);
        }

        if (action == MotionEvent.ACTION_HOVER_ENTER && !unconsumed) {
            hoverConsumed = true;
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
            hoverConsumed = false;
        }

        // Always true, as in onTouchEvent, so hover events never pass on to views behind this one.
        return true;
    }

    public ActionMenuView menuView;

    public ActionMenuPresenter menuPresenter;
    public int mode;

    /**
     * Shows the view when its fade starts again (SessionHandle.reattach), bypassing
     * setVisibility, which would cancel the running fade.
     */
    public void restoreSessions() {
        super.setVisibility(VISIBLE);
    }

    /**
     * Applies the fade's final visibility when it ends uncancelled (SessionHandle.release passes
     * its index, the visibility the fade was set up for), again bypassing setVisibility.
     */
    public void removeSession(int visibility) {
        super.setVisibility(visibility);
    }
}
