/*
 * Fades the two edges of one scrollable view along a single axis. For each update it computes an
 * extent and an alpha per edge from FadeParams2, the view's size and padding, the first child's
 * size and the scroll offset. The result is shown in one of three ways: through the strategy
 * applier (API 33+ with no clipped padding on the axis), through the view's built-in fading edge,
 * or through drawWithEdge when customDraw is set. One view is attached at a time through a weak
 * reference. Detaches made off the main looper are finished later on the main thread, with
 * pendingView marking the view that still needs a full reset. Public entry points synchronize on
 * the instance, and setParams refreshes the attached view whenever params or orientation change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import j$.util.Objects;

import java.lang.ref.WeakReference;

public final class ScrollEdgeController {
    /**
     * Tried first in updateFadingEdge; released whenever params are missing, the view is reset, or
     * another path takes over.
     */
    private final FadeEffectApplier strategy;
    /**
     * When true the built-in fading edge is never turned on; edges are painted in drawWithEdge,
     * and changes are tracked through the last* fields.
     */
    private final boolean customDraw;
    /**
     * Selects the X axis (width, left/right padding, getScrollX) or the Y axis (height, top/bottom
     * padding, getScrollY).
     */
    public volatile boolean horizontal;
    /**
     * Null means no fading at all; hasParams tests only this.
     */
    private volatile FadeParams2 params;
    private volatile WeakReference<View> attachedView;
    private final EdgeFadePainter drawer;
    /**
     * Scratch pair [start, end] reused on each update so fitExtents can write its results in
     * place.
     */
    private final int[] edgeExtents;
    private final float[] edgeAlphas;
    /**
     * Whether this controller installs and clears the view's OnScrollChangeListener; bindView sets
     * it.
     */
    private boolean listenScroll;
    /**
     * Set only while this controller has turned on the built-in fading edge; fadingView records
     * which view, so disableFadingEdge undoes it only on that same view.
     */
    private boolean fadingEdgeEnabled;
    private WeakReference<View> fadingView;
    private int savedFadingLength;
    /**
     * Full size along the axis from the last update that produced edges, else 0; passed to
     * strategy.apply.
     */
    private int viewSize;
    /**
     * Whether content can still scroll toward that edge; the two are swapped for right-to-left
     * layouts.
     */
    private boolean showStart;
    private boolean showEnd;
    private int startExtent;
    private int endExtent;
    private float startAlpha;
    private float endAlpha;
    /**
     * True when strategy.apply reported that it handled the edges, in which case drawWithEdge
     * draws nothing.
     */
    private boolean customEdgeApplied;
    /**
     * Values last seen in custom-draw mode, compared so the view is invalidated only when
     * something changed.
     */
    private int lastStartExtent;
    private int lastEndExtent;
    private float lastStartAlpha;
    private float lastEndAlpha;
    private final Rect clipRect;
    /**
     * View detached off the main thread that still waits for its full reset on the main thread.
     */
    private WeakReference<View> pendingView;
    /**
     * First child of the attached group, which also carries the layout listener.
     */
    private WeakReference<View> firstChildView;
    /**
     * Created on first use by whichever method needs it first.
     */
    private ListenerHolder2 listeners;

    public ScrollEdgeController(boolean horizontal, boolean customDraw, FadeEffectApplier strategy) {
        this.listenScroll = true;
        this.edgeAlphas = new float[2];
        this.edgeExtents = new int[2];
        this.clipRect = new Rect();
        this.drawer = new EdgeFadePainter();
        this.horizontal = horizontal;
        this.params = null;
        this.customDraw = customDraw;
        this.strategy = strategy;
    }

    /**
     * Light detach for a view that is neither current nor pending: it removes listeners (including
     * the attach listener) and undoes the built-in fade, but it leaves the strategy and the
     * computed edge state as they are.
     */
    private final void detachAndInvalidate(View view) {
        this.detachListeners(view, true);
        if (this.listenScroll) {
            view.setOnScrollChangeListener(null);
        }

        if (this.disableFadingEdge(view)) {
            view.invalidate();
        }

    }

    /**
     * Full teardown. It removes listeners, including the one on the tracked first child, releases
     * the strategy, resets the painter and zeroes all edge state. It invalidates only if a
     * built-in fade or custom-drawn edges were actually visible.
     */
    private final void resetState(View view, boolean removeAttachListener) {
        this.detachListeners(view, removeAttachListener);
        WeakReference<View> childRef = this.firstChildView;
        View firstChild = childRef != null ? childRef.get() : null;
        if (firstChild != null) {
            ListenerHolder2 holder = this.listeners;
            if (holder == null) {
                holder = new ListenerHolder2(this);
                this.listeners = holder;
            }

            firstChild.removeOnLayoutChangeListener(holder.layoutListener);
            this.firstChildView = null;
        }

        if (this.listenScroll) {
            view.setOnScrollChangeListener(null);
        }

        this.strategy.release(view);
        this.customEdgeApplied = false;
        boolean needsInvalidate = this.disableFadingEdge(view);
        this.drawer.reset();
        if (this.customDraw) {
            // Custom-drawn edges were visible and must be cleared.
            boolean hadCustomEdges;
            if (this.lastStartExtent == 0 && this.lastEndExtent == 0 && this.lastStartAlpha == 0.0F && this.lastEndAlpha == 0.0F) {
                hadCustomEdges = false;
            } else {
                hadCustomEdges = true;
            }

            needsInvalidate |= hadCustomEdges;
        }

        this.startExtent = 0;
        this.endExtent = 0;
        this.startAlpha = 0.0F;
        this.endAlpha = 0.0F;
        this.showStart = false;
        this.showEnd = false;
        // Zeroing the last* values means the next custom-mode update with any nonzero edge counts
        // as a change and invalidates.
        this.lastStartExtent = 0;
        this.lastEndExtent = 0;
        this.lastStartAlpha = 0.0F;
        this.lastEndAlpha = 0.0F;
        if (needsInvalidate) {
            view.invalidate();
        }

    }

    // Computes edge extents, edge alphas and edge visibility for the given scroll offset.
    private final void updateFadeExtents(View view, int scroll) {
        // Outputs are cleared first, so every early exit leaves viewSize 0 and both edges hidden.
        this.viewSize = 0;
        this.showStart = false;
        this.showEnd = false;
        boolean hasParams = this.hasParams();
        float endFraction = 0.0F;
        if (!hasParams) {
            this.startExtent = 0;
            this.endExtent = 0;
            this.startAlpha = 0.0F;
            this.endAlpha = 0.0F;
            return;
        }

        int size;
        if (this.horizontal) {
            size = view.getWidth();
        } else {
            size = view.getHeight();
        }

        boolean isGroup = view instanceof ViewGroup;
        int available;
        // A ViewGroup that clips to padding fades only inside the padding; for example, height
        // 1000 with top 20 and bottom 30 gives 950.
        if (isGroup && ((ViewGroup) view).getClipToPadding()) {
            int paddingStart;
            int paddingEnd;
            if (this.horizontal) {
                paddingStart = view.getPaddingLeft();
                paddingEnd = view.getPaddingRight();
            } else {
                paddingStart = view.getPaddingTop();
                paddingEnd = view.getPaddingBottom();
            }

            available = size - (paddingStart + paddingEnd);
        } else {
            available = size;
        }

        // Negative when padding exceeds the size, so it is clamped to 0, which then yields zero
        // extents.
        int clamped = Math.max(0, available);
        FadeParams2 currentParams = this.params;
        int start;
        int end;
        if (clamped > 0 && currentParams != null) {
            int[] extents = this.edgeExtents;
            int paramStartExtent = currentParams.startExtent;
            float paramStartAlpha = currentParams.startAlpha;
            float fadeSize = currentParams.fadeSize;
            extents[0] = FadeParams2.computeExtent(paramStartExtent, paramStartAlpha, fadeSize, clamped);
            int computedEnd = extents[1] = FadeParams2.computeExtent(currentParams.endExtent, currentParams.endAlpha, fadeSize, clamped);
            // Both raw extents are written first so fitExtents can adjust them against each
            // other and the available length. The results are read back from the same array.
            ExtentCalculator.fitExtents(extents[0], computedEnd, clamped, extents);
            start = extents[0];
            this.startExtent = start;
            end = extents[1];
            this.endExtent = end;
        } else {
            this.startExtent = 0;
            this.endExtent = 0;
            start = 0;
            end = 0;
        }

        // Alphas are computed only for a sized view with at least one nonzero extent; otherwise
        // both stay 0.
        if (size > 0 && (start > 0 || end > 0)) {
            ViewGroup group;
            int contentSize;
            // Content length is the first child's size plus its axis margins plus the parent's
            // padding, for example 1500 + 0 + 20 + 30 = 1550; a non-group or empty group gives 0,
            // so there is no scroll range.
            if (isGroup && (group = (ViewGroup) view).getChildCount() != 0) {
                View child = group.getChildAt(0);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                int margins;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (this.horizontal) {
                        margins = marginParams.leftMargin + marginParams.rightMargin;
                    } else {
                        margins = marginParams.topMargin + marginParams.bottomMargin;
                    }
                } else {
                    margins = 0;
                }

                if (this.horizontal) {
                    contentSize = child.getWidth() + margins + view.getPaddingLeft() + view.getPaddingRight();
                } else {
                    contentSize = child.getHeight() + margins + view.getPaddingTop() + view.getPaddingBottom();
                }
            } else {
                contentSize = 0;
            }

            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, and it applies only to the
            // horizontal axis.
            boolean rtl = this.horizontal && view.getLayoutDirection() == 1;
            boolean isHorizontal = this.horizontal;
            int currentStart = this.startExtent;
            int currentEnd = this.endExtent;
            float[] alphas = this.edgeAlphas;
            int scrollRange = contentSize - size;
            // Content that fits (range 0 or less) shows no fade at either edge.
            if (scrollRange <= 0) {
                alphas[0] = 0.0F;
                alphas[1] = 0.0F;
            } else {
                int startOffset;
                // In right-to-left layouts the distance from the start edge is measured from the
                // other end of the range.
                if (isHorizontal && rtl) {
                    startOffset = scrollRange - scroll;
                } else {
                    startOffset = scroll;
                }

                int endOffset = scrollRange - startOffset;
                // Alpha grows linearly with the distance scrolled away from that edge and caps at
                // 1 once the distance reaches the extent. Example: extent 100, range 550, scroll
                // 40 gives start 0.4 and end min(1, 510/100) = 1.
                alphas[0] = currentStart > 0 ? Math.max(0.0F, Math.min(1.0F, (float) startOffset / currentStart)) : 0.0F;
                if (currentEnd > 0) {
                    endFraction = Math.max(0.0F, Math.min(1.0F, (float) endOffset / currentEnd));
                }

                alphas[1] = endFraction;
            }

            this.startAlpha = alphas[0];
            this.endAlpha = endFraction;
            // These use the raw scroll, not the mirrored offset, so in RTL the forward/back roles
            // are swapped when assigned to start and end.
            boolean canScrollBack = scrollRange > 0 && scroll > 0;
            boolean canScrollForward = scrollRange > 0 && scroll < scrollRange;
            this.showStart = rtl ? canScrollForward : canScrollBack;
            this.showEnd = rtl ? canScrollBack : canScrollForward;
            this.viewSize = size;
        } else {
            this.startAlpha = 0.0F;
            this.endAlpha = 0.0F;
        }

    }

    /**
     * Listeners are removed before being added, so repeated calls never stack duplicates;
     * setOnHierarchyChangeListener replaces any listener the group already had.
     */
    private final void attachListeners(View view) {
        ListenerHolder2 holder = this.listeners;
        if (holder == null) {
            holder = new ListenerHolder2(this);
            this.listeners = holder;
        }

        View.OnLayoutChangeListener layoutListener = holder.layoutListener;
        view.removeOnLayoutChangeListener(layoutListener);
        view.addOnLayoutChangeListener(layoutListener);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(holder.hierarchyListener);
            this.trackFirstChild(group);
        }

        View.OnAttachStateChangeListener attachListener = holder.attachListener;
        view.removeOnAttachStateChangeListener(attachListener);
        view.addOnAttachStateChangeListener(attachListener);
        if (this.listenScroll) {
            view.setOnScrollChangeListener(holder.scrollListener);
        }

    }

    /**
     * The layout listener is removed from the view and from every direct child, not only from the
     * tracked first child. The attach listener stays when removeAttachListener is false, so attach
     * events are still received.
     */
    private final void detachListeners(View view, boolean removeAttachListener) {
        ListenerHolder2 holder = this.listeners;
        if (holder == null) {
            holder = new ListenerHolder2(this);
            this.listeners = holder;
        }

        View.OnLayoutChangeListener layoutListener = holder.layoutListener;
        view.removeOnLayoutChangeListener(layoutListener);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setOnHierarchyChangeListener(null);
            for (int index = 0; index < group.getChildCount(); index++) {
                group.getChildAt(index).removeOnLayoutChangeListener(layoutListener);
            }
        }

        if (removeAttachListener) {
            view.removeOnAttachStateChangeListener(holder.attachListener);
        }

    }

    /**
     * Turns off the built-in fading edge only if this controller turned it on for this very view
     * and customDraw is false; it returns true when it changed the view, so the caller
     * invalidates.
     */
    private final boolean disableFadingEdge(View view) {
        WeakReference<View> fadingRef = this.fadingView;
        View fading = fadingRef != null ? fadingRef.get() : null;

        boolean disabled = false;
        if (!this.customDraw && this.fadingEdgeEnabled && fading == view) {
            view.setHorizontalFadingEdgeEnabled(false);
            view.setVerticalFadingEdgeEnabled(false);
            view.setFadingEdgeLength(0);
            this.fadingEdgeEnabled = false;
            this.fadingView = null;
            this.savedFadingLength = 0;
            disabled = true;
        }

        return disabled;
    }

    /**
     * Returns null when nothing is attached or the view has been garbage-collected.
     */
    public final View getAttachedView() {
        View view;
        synchronized (this) {
            if (this.attachedView != null) {
                view = this.attachedView.get();
            } else {
                view = null;
            }
        }

        return view;
    }

    /**
     * Ignored unless the view is still the attached one. With params it reinstalls listeners and
     * recomputes; without params it tears down but keeps the attach listener.
     */
    public final void refreshView(View view) {
        synchronized (this) {
            if (this.getAttachedView() == view) {
                if (this.hasParams()) {
                    this.attachListeners(view);
                    this.refreshFromScroll(view);
                } else {
                    this.resetState(view, false);
                }
            }
        }
    }

    /**
     * Attaches with scroll listening turned on.
     */
    public final synchronized void attachView(View view) {
        this.bindView(view, true);
    }

    /**
     * Resets a different pending view and detaches a different current view before recording the
     * new one. Without params only the attach listener is installed and any strategy or built-in
     * effect is removed; with params all listeners are installed and the edges are computed at
     * once.
     */
    public final void bindView(View view, boolean listenScroll) {
        synchronized (this) {
            WeakReference<View> pendingRef = this.pendingView;
            View pending;
            if (pendingRef != null) {
                pending = pendingRef.get();
            } else {
                pending = null;
            }

            // Rebinding the same pending view drops it from pending without a reset; its posted
            // handleDeferredDetach then finds it attached and does nothing.
            this.pendingView = null;
            if (pending != null && pending != view) {
                this.resetState(pending, true);
            }

            View current = this.getAttachedView();
            if (current != null && current != view) {
                this.detachView(current);
            }

            this.listenScroll = listenScroll;
            this.attachedView = new WeakReference<>(view);
            if (!this.hasParams()) {
                ListenerHolder2 holder = this.listeners;
                if (holder == null) {
                    holder = new ListenerHolder2(this);
                    this.listeners = holder;
                }

                View.OnAttachStateChangeListener attachListener = holder.attachListener;
                view.removeOnAttachStateChangeListener(attachListener);
                view.addOnAttachStateChangeListener(attachListener);
                if (this.listenScroll) {
                    view.setOnScrollChangeListener(null);
                }

                this.strategy.release(view);
                this.customEdgeApplied = false;
                if (this.disableFadingEdge(view)) {
                    view.invalidate();
                }
            } else {
                this.attachListeners(view);
                this.refreshFromScroll(view);
            }
        }
    }

    /**
     * detachView ignores null, so this does nothing when no view is attached.
     */
    public final synchronized void detachCurrentView() {
        this.detachView(this.getAttachedView());
    }

    /**
     * attachedView is cleared only if this view was current. Off the main looper, a current view
     * is marked pending and the cleanup is posted. On the main thread, a current or pending view
     * gets a full reset and any other view gets the light detach.
     */
    public final void detachView(View view) {
        synchronized (this) {
            if (view != null) {
                boolean isCurrent = this.getAttachedView() == view;
                if (isCurrent) {
                    this.attachedView = null;
                }

                if (Looper.myLooper() != Looper.getMainLooper()) {
                    if (isCurrent) {
                        this.pendingView = new WeakReference<>(view);
                    }

                    new Handler(Looper.getMainLooper()).post(() -> handleDeferredDetach(view));
                } else {
                    WeakReference<View> pendingRef = this.pendingView;
                    View pending = pendingRef != null ? pendingRef.get() : null;
                    if (!isCurrent && pending != view) {
                        this.detachAndInvalidate(view);
                    } else {
                        this.pendingView = null;
                        this.resetState(view, true);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread after a posted detach. It does nothing if the view was attached
     * again meanwhile; it fully resets the view only if it is still pending and nothing else is
     * attached, and otherwise it only detaches it lightly.
     */
    public final void handleDeferredDetach(View view) {
        synchronized (this) {
            if (this.getAttachedView() != view) {
                WeakReference<View> pendingRef = this.pendingView;
                View pending = pendingRef != null ? pendingRef.get() : null;
                if (pending == view && this.getAttachedView() == null) {
                    this.pendingView = null;
                    this.resetState(view, true);
                } else {
                    this.detachAndInvalidate(view);
                }
            }
        }
    }

    /**
     * Moves the layout listener from the previously tracked first child to the group's current
     * first child, or clears tracking when the group is empty.
     */
    public final void trackFirstChild(ViewGroup group) {
        ListenerHolder2 holder = this.listeners;
        if (holder == null) {
            holder = new ListenerHolder2(this);
            this.listeners = holder;
        }

        View firstChild;
        if (group.getChildCount() > 0) {
            firstChild = group.getChildAt(0);
        } else {
            firstChild = null;
        }

        WeakReference<View> childRef = this.firstChildView;
        View previous;
        if (childRef != null) {
            previous = childRef.get();
        } else {
            previous = null;
        }

        if (previous != null && previous != firstChild) {
            previous.removeOnLayoutChangeListener(holder.layoutListener);
        }

        if (firstChild != null) {
            View.OnLayoutChangeListener layoutListener = holder.layoutListener;
            firstChild.removeOnLayoutChangeListener(layoutListener);
            firstChild.addOnLayoutChangeListener(layoutListener);
            this.firstChildView = new WeakReference<>(firstChild);
        } else {
            this.firstChildView = null;
        }
    }

    /**
     * Uses the scroll offset on the configured axis.
     */
    public final synchronized void refreshFromScroll(View view) {
        this.updateFadingEdge(view, this.horizontal ? view.getScrollX() : view.getScrollY());
    }

    /**
     * Recomputes the edges and then shows them using the first path that applies: the strategy,
     * the built-in fading edge, or custom-draw change tracking. The view is invalidated only when
     * something visible changed.
     */
    public final synchronized void updateFadingEdge(View view, int scroll) {
        this.updateFadeExtents(view, scroll);
        int size = this.viewSize;
        int unitValue = FadeConstants.unit;
        boolean needsInvalidate = true;
        boolean hasEdges = this.startExtent > 0 || this.endExtent > 0;
        boolean rtl = this.horizontal && view.getLayoutDirection() == 1;
        if (hasEdges) {
            int startUnit = FadeConstants.unit;
            int endUnit = FadeConstants.unit;
            Integer mode = FadeConstants.mode;
            // The strategy is tried only on API 33+ and only if the view is not a padding-clipping
            // ViewGroup or has no padding on either side of the axis.
            if (Build.VERSION.SDK_INT >= 33 && (!(view instanceof ViewGroup) || !((ViewGroup) view).getClipToPadding()
                    || (this.horizontal ? view.getPaddingLeft() <= 0 && view.getPaddingRight() <= 0
                    : view.getPaddingTop() <= 0 && view.getPaddingBottom() <= 0))) {
                boolean fadingDisabled = this.disableFadingEdge(view);
                this.customEdgeApplied = this.strategy.apply(view, this.horizontal, rtl, size, this.startExtent, this.endExtent, this.startAlpha, this.endAlpha);
                // If the strategy took over, the built-in fade was already switched off; the view
                // is invalidated only if that switch changed anything.
                if (this.customEdgeApplied) {
                    if (fadingDisabled) {
                        view.invalidate();
                    }

                    return;
                }
            }
        }

        FadeEffectApplier applier = this.strategy;
        boolean released;
        // Releasing an active strategy forces an invalidate later, even when nothing else changes.
        if (applier.active) {
            applier.release(view);
            released = true;
        } else {
            released = false;
        }

        this.customEdgeApplied = false;
        if (!this.customDraw) {
            // The built-in fade has one length for both edges, so it is used only when each
            // visible edge wants the larger extent. Extents 80 and 120 with both edges shown
            // disable it; with the start edge hidden, the length becomes 120.
            int maxExtent = Math.max(this.startExtent, this.endExtent);
            boolean useNativeFade = false;
            if (hasEdges && (this.startAlpha > 0.0F || this.endAlpha > 0.0F)) {
                boolean startFits = this.startExtent == maxExtent || !this.showStart;
                boolean endFits = this.endExtent == maxExtent || !this.showEnd;
                useNativeFade = startFits && endFits;
            }

            if (useNativeFade) {
                boolean enabled = this.horizontal ? view.isHorizontalFadingEdgeEnabled() : view.isVerticalFadingEdgeEnabled();
                int length = this.horizontal ? view.getHorizontalFadingEdgeLength() : view.getVerticalFadingEdgeLength();
                // Already set up with the same length, so the view is invalidated only if the
                // strategy was just released.
                if (this.fadingEdgeEnabled && enabled && this.savedFadingLength == maxExtent && length == maxExtent) {
                    needsInvalidate = released;
                } else {
                    view.setHorizontalFadingEdgeEnabled(this.horizontal);
                    view.setVerticalFadingEdgeEnabled(!this.horizontal);
                    view.setFadingEdgeLength(maxExtent);
                    this.fadingEdgeEnabled = true;
                    this.fadingView = new WeakReference<>(view);
                    this.savedFadingLength = maxExtent;
                }
            } else if (!this.disableFadingEdge(view)) {
                needsInvalidate = released;
            }
        } else {
            // Custom mode records the new values and invalidates on any change; the edges
            // themselves are painted in drawWithEdge.
            if (this.lastStartExtent != this.startExtent || this.lastEndExtent != this.endExtent
                    || Float.compare(this.lastStartAlpha, this.startAlpha) != 0 || Float.compare(this.lastEndAlpha, this.endAlpha) != 0) {
                this.lastStartExtent = this.startExtent;
                this.lastEndExtent = this.endExtent;
                this.lastStartAlpha = this.startAlpha;
                this.lastEndAlpha = this.endAlpha;
                view.invalidate();
                return;
            }

            needsInvalidate = released;
        }

        if (needsInvalidate) {
            view.invalidate();
        }
    }

    public final void setParams(FadeParams2 newParams, boolean horizontal) {
        synchronized (this) {
            // No-op when params are equal by Objects.equals and the orientation is unchanged.
            if (!Objects.equals(this.params, newParams) || this.horizontal != horizontal) {
                this.params = newParams;
                this.horizontal = horizontal;
                this.drawer.reset();
                View view = this.getAttachedView();
                if (view != null) {
                    // The refresh touches the view, so it runs directly on the main thread and is
                    // posted there from any other thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        this.refreshView(view);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> refreshView(view));
                    }
                }
            }
        }
    }

    /**
     * Recomputes the edges from the current scroll. It draws only when the strategy did not take
     * over and some edge has a nonzero extent and positive alpha, and it returns whether it drew.
     */
    public final boolean drawWithEdge(Canvas canvas, View view, Runnable drawCallback) {
        boolean drawn;
        synchronized (this) {
            drawn = false;
            if (view != null && this.hasParams()) {
                this.updateFadeExtents(view, this.horizontal ? view.getScrollX() : view.getScrollY());
                if (!this.customEdgeApplied && (this.startExtent > 0 || this.endExtent > 0)
                        && (!(this.startAlpha <= 0.0F) || !(this.endAlpha <= 0.0F))) {
                    int left = view.getLeft();
                    int top = view.getTop();
                    int width = view.getWidth();
                    int height = view.getHeight();
                    Rect bounds = this.clipRect;
                    // If computePaddedBounds returns false, nothing is drawn and the result stays
                    // false.
                    if (EdgeFadePainter.computePaddedBounds(view, left, top, width, height, bounds)) {
                        boolean rtl;
                        if (this.horizontal && view.getLayoutDirection() == 1) {
                            rtl = true;
                        } else {
                            rtl = false;
                        }

                        // The content is drawn into a separate layer over the padded bounds, and
                        // the painter receives that layer's save count.
                        int saveCount = canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, null);

                        try {
                            // drawCallback must be a CanvasDrawRunnable; any other Runnable
                            // throws ClassCastException here.
                            CanvasDrawRunnable drawTask = (CanvasDrawRunnable) drawCallback;
                            drawTask.owner.drawSuper(drawTask.canvas);
                        } finally {
                            // Running in finally means the painter gets the save count even if
                            // drawSuper throws.
                            this.drawer.draw(canvas, saveCount, this.clipRect, this.horizontal, rtl, this.startExtent, this.endExtent, this.startAlpha, this.endAlpha);
                        }

                        drawn = true;
                    }
                }
            }
        }

        return drawn;
    }

    /**
     * Only tests whether params is null.
     */
    public final boolean hasParams() {
        boolean result;
        synchronized (this) {
            int unitValue = FadeConstants.unit;
            result = this.params != null;
        }

        return result;
    }

    /**
     * A null view is never reported as attached.
     */
    public final boolean isAttached(View view) {
        boolean attached;
        synchronized (this) {
            if (view != null && this.getAttachedView() == view) {
                attached = true;
            } else {
                attached = false;
            }
        }

        return attached;
    }
}
