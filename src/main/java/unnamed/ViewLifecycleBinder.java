/*
 * Ties a bound ViewSnapshot to the lifecycle of the nearest owner found in its view hierarchy.
 * Each bind cancels any pending timeout and detaches the observer from the previous owner. For a
 * non-null target, it then posts a 5000 ms timeout on the main looper and attaches
 * ViewUpdateListener to the owner it finds. bind(null) only clears. The timeout runnable and the
 * observer both receive this binder and share its fields.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

public final class ViewLifecycleBinder {
    public LifecycleOwner lifecycleOwner;
    /**
     * The handler uses the main looper, so the timeout always runs on the main thread, whichever
     * thread calls bind.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new MainThreadViewRunnable(this);
    private final DefaultLifecycleObserver lifecycleObserver = new ViewUpdateListener(this);
    private ViewSnapshot target = null;

    public final void bind(ViewSnapshot viewSnapshot) {
        this.target = viewSnapshot;
        // Removing the timeout first means repeated binds leave at most one pending timeout.
        this.handler.removeCallbacks(this.timeoutTask);
        LifecycleOwner previousOwner = this.lifecycleOwner;
        LifecycleOwner resolve = null;
        if (previousOwner != null) {
            // The old owner stops notifying this binder before a new owner is searched for.
            previousOwner.getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleOwner = null;
        }
        if (this.target != null) {
            this.handler.postDelayed(this.timeoutTask, 5000L);
            // Walk up from the target view, following the tagged parent of detached views,
            // to the nearest view tagged with a lifecycle owner.
            View current = this.target.view;
            while (current != null) {
                Object ownerTag = current.getTag(2131430087);
                LifecycleOwner taggedOwner;
                if (ownerTag instanceof LifecycleOwner) {
                    taggedOwner = (LifecycleOwner) ownerTag;
                } else {
                    taggedOwner = null;
                }
                if (taggedOwner != null) {
                    resolve = taggedOwner;
                    break;
                }
                ViewParent parent = current.getParent();
                if (parent == null) {
                    // A view with no parent falls back to a parent stored in its tag, so the walk
                    // can continue past detached views.
                    Object parentTag = current.getTag(2131430086);
                    if (parentTag instanceof ViewParent) {
                        parent = (ViewParent) parentTag;
                    } else {
                        parent = null;
                    }
                }
                // A parent that is not a View ends the walk, and so does reaching the top of the
                // hierarchy.
                if (parent instanceof View) {
                    current = (View) parent;
                    continue;
                }
                current = null;
            }
            // When no tagged owner is found, lifecycleOwner stays null and no observer is
            // attached, but the timeout is still posted.
            if (resolve != null) {
                this.lifecycleOwner = resolve;
                resolve.getLifecycle().addObserver(this.lifecycleObserver);
            }
        }
    }
}
