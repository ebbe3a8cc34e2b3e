/*
 * Tracks where a target view sits inside a root view and how much of it its ancestors leave
 * showing, and reports changes to a RectCallback. setView swaps the weakly held target. It adds
 * the pre-draw listener to the root's tree while a target is set and removes it when the target is
 * cleared. updateRects runs from setView and before each draw; it fills the spare VisibilityRects
 * and swaps it with the current one, so two objects alternate and no rects are allocated per
 * frame. Clearing the target also lets the TooltipManager callback dismiss its tooltip.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.libraries.youtube.common.ui.ViewPosition$ClipSupplier;

import j$.util.Optional;

import java.lang.ref.WeakReference;

public final class ViewVisibilityTracker {
    public RectCallback rectCallback;
    public TargetViewListener callback;
    private final View view;
    /**
     * Held weakly, so tracking does not keep a target alive; once the target is collected,
     * updateRects does nothing.
     */
    private WeakReference viewRef;
    /**
     * The spare and current results alternate: each update fills the older object, so the previous
     * values stay intact for the change check.
     */
    private VisibilityRects lastRects;
    public VisibilityRects currentRects;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Keeps the pre-draw listener from being added or removed twice.
     */
    private boolean listening;

    public ViewVisibilityTracker(View view) {
        this.lastRects = new VisibilityRects();
        this.currentRects = new VisibilityRects();
        view.getClass();
        this.view = view;
        this.preDrawListener = new PreDrawListener(this);
        this.listening = false;
    }

    public final void updateRects() {
        WeakReference viewRef = this.viewRef;
        View target;
        if (viewRef != null) {
            target = (View)viewRef.get();
        } else {
            target = null;
        }

        if (target != null) {
            // The older object is reused as the new result, and the current one is kept as the
            // previous result.
            VisibilityRects rects = this.lastRects;
            this.lastRects = this.currentRects;
            View root = this.view;

            rects.getClass();
            Rect visibleRect = rects.visibleRect;
            visibleRect.set(0, 0, 0, 0);
            Rect boundsRect = rects.boundsRect;
            // Bounds start at half the int maximum, which means unclipped; halving leaves room to
            // add offsets without int overflow.
            boundsRect.set(0, 0, Integer.MAX_VALUE >> 1, Integer.MAX_VALUE >> 1);
            // The rects are measured only when the target lies under the root, or is the root when
            // the root is not a ViewParent. Otherwise they keep their reset values, and the empty
            // visible rect makes the target count as not visible.
            if (root instanceof ViewParent ? ViewBackgroundUtils.isDescendantOf((ViewParent) root, target) : target == root) {
                // The rect starts from the target's own size at its origin: a target 100 wide and
                // 40 high gives (0,0,100,40).
                visibleRect.set(0, 0, target.getWidth(), target.getHeight());
                boolean clipToParent = false;
                View parent;
                // Walk up to the root view, moving the rect into each parent's coordinates
                // and, after the first step, clipping the bounds to that parent.
                for (View current = target; current != root && current != null; current = parent) {
                    parent = (View) current.getParent();
                    // The child's offset inside its parent includes its translation, cut to an
                    // int; for example, a rect at 10 inside a parent at 20 ends at 30.
                    int dx = current.getLeft() + (int) current.getTranslationX();
                    int dy = current.getTop() + (int) current.getTranslationY();
                    // Pagers and horizontal scroll views move their children by their scroll, so
                    // that scroll is subtracted; scroll in other parents is ignored.
                    if (parent instanceof ViewPager || parent instanceof HorizontalScrollView) {
                        dx -= parent.getScrollX();
                        dy -= parent.getScrollY();
                    }

                    visibleRect.offset(dx, dy);
                    // Bounds are not clipped on the first step, so the target's direct parent
                    // never limits them. From the next step on, they shift with the rect and are
                    // cut to that parent's 0..width and 0..height.
                    if (clipToParent) {
                        int width = parent.getWidth();
                        int height = parent.getHeight();
                        boundsRect.left = Math.max(boundsRect.left + dx, 0);
                        boundsRect.top = Math.max(boundsRect.top + dy, 0);
                        boundsRect.right = Math.min(boundsRect.right + dx, width);
                        boundsRect.bottom = Math.min(boundsRect.bottom + dy, height);
                        // A parent may hold a ClipSupplier under this tag id; the rect it supplies
                        // narrows the bounds further.
                        Object tag = parent.getTag(2131430083);
                        if (tag instanceof ViewPosition$ClipSupplier) {
                            Rect clip = (Rect) ((ViewPosition$ClipSupplier) tag).get();
                            boundsRect.left = Math.max(boundsRect.left, clip.left);
                            boundsRect.top = Math.max(boundsRect.top, clip.top);
                            boundsRect.right = Math.min(boundsRect.right, clip.right);
                            boundsRect.bottom = Math.min(boundsRect.bottom, clip.bottom);
                        }
                    }

                    clipToParent = true;
                }
            }

            this.currentRects = rects;
            if (this.rectCallback != null) {
                VisibilityRects previous = this.lastRects;
                // Visible means the visible rect and the bounds overlap with positive width and
                // height. (0,0,100,40) against (50,0,200,200) overlaps by 50 by 40, so it counts.
                boolean nowVisible = Math.max(Math.min(visibleRect.right, boundsRect.right) - Math.max(visibleRect.left, boundsRect.left), 0) > 0
                        && Math.max(Math.min(visibleRect.bottom, boundsRect.bottom) - Math.max(visibleRect.top, boundsRect.top), 0) > 0;
                Rect previousBounds = previous.boundsRect;
                Rect previousVisible = previous.visibleRect;
                boolean wasVisible = Math.max(Math.min(previousVisible.right, previousBounds.right) - Math.max(previousVisible.left, previousBounds.left), 0) > 0
                        && Math.max(Math.min(previousVisible.bottom, previousBounds.bottom) - Math.max(previousVisible.top, previousBounds.top), 0) > 0;
                // A change is reported only when the target is or was visible and a rect changed,
                // so moves while hidden stay silent.
                if ((nowVisible || wasVisible) && !rects.equals(previous)) {
                    this.rectCallback.onRectChanged(this.currentRects);
                }
            }
        }

    }

    public final void setView(View target) {
        WeakReference viewRef = this.viewRef;
        View tracked;
        if (viewRef != null) {
            tracked = (View)viewRef.get();
        } else {
            tracked = null;
        }

        // For the same target, only the rects are refreshed; the listener and the callbacks are
        // left alone.
        if (target == tracked) {
            this.updateRects();
        } else {
            this.viewRef = new WeakReference(target);
            TargetViewListener listener = this.callback;
            // Clearing the target dismisses the tooltip unless the active request's retainOnDetach
            // holds true; an empty value counts as false. The callback must be a TooltipManager,
            // or the cast throws.
            if (listener != null && target == null) {
                TooltipManager manager = (TooltipManager)listener;
                BaseComponent request = manager.activeRequest;
                if (request != null) {
                    Boolean fallback = Boolean.FALSE;
                    if (!(Boolean)((BasicTooltipRequest)request).retainOnDetach.orElse(fallback)) {
                        manager.dismiss(manager.currentTooltip, 0);
                    }
                } else {
                    manager.dismiss(manager.currentTooltip, 0);
                }
            }

            // The listener lives on the root's tree: it is added for the first non-null target and
            // removed when the target is cleared.
            ViewTreeObserver observer = this.view.getViewTreeObserver();
            if (target != null && !this.listening) {
                observer.addOnPreDrawListener(this.preDrawListener);
                this.listening = true;
            }

            if (target == null && this.listening) {
                observer.removeOnPreDrawListener(this.preDrawListener);
                this.listening = false;
            }

            // With no target, the rects are reset to empty and unclipped, and the callback hears
            // of it only if the target was visible before.
            if (target == null) {
                VisibilityRects current = this.currentRects;
                Rect bounds = current.boundsRect;
                Rect visible = current.visibleRect;
                if (Math.max(Math.min(visible.right, bounds.right) - Math.max(visible.left, bounds.left), 0) > 0
                        && Math.max(Math.min(visible.bottom, bounds.bottom) - Math.max(visible.top, bounds.top), 0) > 0) {
                    current = this.currentRects;
                    current.visibleRect.set(0, 0, 0, 0);

                    current.boundsRect.set(0, 0, Integer.MAX_VALUE >> 1, Integer.MAX_VALUE >> 1);
                    Optional callback = Optional.ofNullable(this.rectCallback);
                    RectConsumerAdapter adapter = new RectConsumerAdapter(this);
                    if (callback.isPresent()) {
                        adapter.accept(callback.get());
                    }
                }
            } else {
                this.updateRects();
            }
        }

    }
}
