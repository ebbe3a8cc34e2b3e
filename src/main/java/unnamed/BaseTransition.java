/*
 * Runs one animated view transition and undoes its view changes afterwards. execute stores the
 * container, content and anchor views, adds the content to the container when it has no parent,
 * brings the anchor to the front and calls the subclass hook setInitialState, then keeps the
 * animator built by the subclass's createAnimator. start registers this object as the animator's
 * listener and starts it. On end or cancel, reset strips the listeners, recycles and notifies
 * nested views, detaches the content and clears the fields, and then the attached callback's
 * onFinished runs. execute must come before start, since start does nothing while no animator is
 * stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Base class for the workflow through an arbitrary transition animation implementation. */
public abstract class BaseTransition extends AnimatorListenerAdapter implements ContainerViewTransition {
    private AnimationCallback callback;
    public ViewGroup container;
    public View contentView;
    public View anchorView;
    private Animator animator;

    @Override
    public void attach(AnimationCallback intermediate) {
        this.callback = intermediate;
    }

    @Override
    public void cleanup() {
        // The animator is read into a local first because reset nulls the field. reset also
        // removes all listeners before cancel runs, so canceling here does not reach
        // onAnimationCancel and the attached callback is not notified.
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
        // setInitialState runs only when all three views are set, but createAnimator below is
        // called in every case, possibly with null views.
        if (this.container != null && this.anchorView != null && this.contentView != null) {
            if (this.contentView.getParent() == null) {
                this.container.addView(this.contentView);
            }
            anchorView.bringToFront();
            setInitialState();
        }
        this.animator = createAnimator(contentView, anchorView);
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

    /**
     * Shared by end, cancel and cleanup. Each step checks for null and the fields are nulled at
     * the end, so a second call after the first finds nothing left to undo.
     */
    private void reset(Animator animation) {
        // Let's remove any listener we may have added.
        if (animation != null) {
            animation.removeAllListeners();
        }

        if (this.contentView != null) {
            // Recycle the view holders of nested RecyclerViews and notify nested animation callbacks.
            if (this.contentView instanceof ViewGroup) {
                List<View> recyclerViews = ViewUtils.findAllOfType(
                    (ViewGroup) this.contentView, RecyclerView.class);
                for (View recyclerView : recyclerViews) {
                    RecyclerView recycleView = (RecyclerView) recyclerView;
                    int childCount = recycleView.getChildCount();
                    if (childCount == 0) {
                        continue;
                    }
                    // Each attached child whose view holder implements Recyclable gets recycle();
                    // a RecyclerView with no children is skipped.
                    for (int index = 0; index < childCount; index++) {
                        View child = recycleView.getChildAt(index);
                        RecyclerView.ViewHolder holder = recycleView.getChildViewHolder(child);
                        if (holder instanceof Recyclable) {
                            ((Recyclable) holder).recycle();
                        }
                    }
                }

                // Every descendant view that itself implements AnimationCallback is told that the
                // transition finished.
                List<View> callbackViews = ViewUtils.findAllOfType(
                    (ViewGroup) this.contentView, AnimationCallback.class);
                for (View callbackView : callbackViews) {
                    ((AnimationCallback) callbackView).onFinished();
                }
            }

            // Remove the overlay if it is still on the content.
            View overlayViews = this.contentView.findViewById(
                unnamed.video.R.id.root_overlay);
            if (overlayViews != null && overlayViews.getParent() instanceof ViewGroup) {
                ViewGroup overlayParent = (ViewGroup) overlayViews.getParent();
                overlayParent.removeView(overlayViews);
            }
            // A resource id of 0 removes the background.
            this.contentView.setBackgroundResource(0);

            if (this.contentView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.contentView.getParent();
                parent.removeView(this.contentView);
            }
        }

        // Undoes the elevation and background that subclasses such as SlideTransition give the
        // anchor in setInitialState.
        if (this.anchorView != null) {
            this.anchorView.setElevation(0.0f);
            this.anchorView.setBackgroundResource(0);
        }

        if (this.container != null) {
            this.container.setBackgroundResource(0);
        }

        this.container = null;
        this.contentView = null;
        this.anchorView = null;
        this.animator = null;
    }

    /**
     * Creates the animator for this transition; called from {@link #execute}.
     *
     * @return the animator for this transition.
     */
    public abstract Animator createAnimator(View content, View anchor);

    /**
     * Prepares the views before the animator is created. Called from {@link #execute} only when the container,
     * content and anchor views are all set.
     */
    protected void setInitialState() {
        throw null;
    }
}
