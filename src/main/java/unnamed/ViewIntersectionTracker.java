/*
 * Reports intersection changes for a RecyclerView's items to an IntersectionEngine obtained
 * through the ProviderCancellerHolder's provider. attach installs either a weakly held
 * attach-state listener per RecyclerView or a single global-layout listener. onScrolled and detach
 * run checkVisibility, which walks the visible adapter positions and gathers tracking keys from
 * ObserverSet tags on each item view. It then computes on-screen bounds and reports them through
 * notifyEngine, recursing into nested RecyclerViews and finally asking the engine to check
 * prominence. Reporting happens only while the holder has at least one subscription canceller,
 * which subscribe adds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.IntersectionObserver;
import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;

final class ViewIntersectionTracker implements IntersectionTrackerInterface {
    /**
     * Previous-rect argument for onSizeChange; it is never modified here.
     */
    private static final Rect EMPTY_RECT;
    static {
        EMPTY_RECT = new Rect(0, 0, 0, 0);
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Keys are RecyclerViews held weakly by the WeakHashMap and values are WeakReferences to their
     * listener, so neither keeps a view or listener alive; null unless attach listeners are in
     * use.
     */
    public final Map attachListeners;
    /**
     * Scratch rectangles reused across calls; visibleRect and viewportRect keep the values from
     * the last checkVisibility pass, which onSizeChange reports.
     */
    private final Rect visibleRect = new Rect();
    private final Rect itemRect = new Rect();
    private final Rect viewportRect = new Rect();
    private final Rect candidateRect = new Rect();
    private final Rect candidateBounds = new Rect();
    /**
     * Reused for the keys of each prominent view and cleared before each use.
     */
    private final Set scratchViewSet = new HashSet();
    public final ProviderCancellerHolder state;
    private final boolean trackProminence;
    private final boolean useAttachListeners;

    public ViewIntersectionTracker(ProviderCancellerHolder state, boolean trackProminence, boolean useAttachListeners) {
        this.state = state;
        this.trackProminence = trackProminence;
        this.useAttachListeners = useAttachListeners;
        this.attachListeners = useAttachListeners ? new WeakHashMap() : null;
    }

    /**
     * Removes this RecyclerView's entry and releases its listener if the weak reference still
     * holds one; does nothing without a map or an entry.
     */
    private final void clearAttachListener(RecyclerView recyclerView) {
        ViewAttachListener4 attachListener = null;
        if (this.attachListeners != null) {
            Map listeners = this.attachListeners;
            WeakReference weakReference = (WeakReference) listeners.remove(recyclerView);
            if (weakReference != null) {
                attachListener = (ViewAttachListener4) weakReference.get();
            }
            if (attachListener != null) {
                attachListener.release();
            }
        }
    }

    /**
     * Left and top are always the view's screen location; right and bottom take the intersected
     * edge only when it lies strictly inside the viewport, else the view's full edge. Example: a
     * view at (100, 1800) sized 300x400, a viewport spanning 0..1080 by 200..2000, and an
     * intersected right of 400 and bottom of 1950 give (100, 1800, 400, 1950). An intersected
     * bottom of exactly 2000 fails the strict test and yields 2200.
     */
    private static void computeVisibleBounds(Rect viewportRect, Rect intersectedRect, View view, Rect out) {
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int itemRight = viewLocation[0] + view.getWidth();
        int itemBottom = viewLocation[1] + view.getHeight();
        int left = viewLocation[0];
        int top = viewLocation[1];
        int right = intersectedRect.right > viewportRect.left && intersectedRect.right < viewportRect.right ? intersectedRect.right : itemRight;
        int bottom = intersectedRect.bottom > viewportRect.top && intersectedRect.bottom < viewportRect.bottom ? intersectedRect.bottom : itemBottom;
        out.set(left, top, right, bottom);
    }

    /**
     * Type 3 reports onExit and every other type reports onSizeChange; detach passes 3, onScrolled
     * 1 and nested RecyclerViews 4. The engine is fetched from the registry's lazyEngine with a
     * fresh IntersectionEngineFactory on each call.
     */
    private final void notifyEngine(String trackingKey, int type, Rect currentRect, Rect previousRect, Rect rootBounds, boolean isScrollingDown) {
        ProviderCancellerHolder subscriptionHolder = this.state;
        if (type - 1 != 2) {
            IntersectionEngineProvider intersectionEngineProvider = (IntersectionEngineProvider) subscriptionHolder.provider;
            Context context = ((bufy) intersectionEngineProvider.contextHolder).host.context;
            IntersectionEngine intersectionEngine = (IntersectionEngine) intersectionEngineProvider.registry.lazyEngine.get(new IntersectionEngineFactory(intersectionEngineProvider.scheduler, context));
            // getClass() throws NullPointerException at once if no engine came back.
            intersectionEngine.getClass();

            intersectionEngine.onSizeChange(trackingKey, currentRect, previousRect, rootBounds, isScrollingDown);
            return;
        }
        IntersectionEngineProvider intersectionEngineProvider = (IntersectionEngineProvider) subscriptionHolder.provider;
        Context context = ((bufy) intersectionEngineProvider.contextHolder).host.context;
        IntersectionEngine intersectionEngine = (IntersectionEngine) intersectionEngineProvider.registry.lazyEngine.get(new IntersectionEngineFactory(intersectionEngineProvider.scheduler, context));
        intersectionEngine.getClass();

        intersectionEngine.onExit(trackingKey, currentRect, previousRect, rootBounds, isScrollingDown);
    }

    @Override
    public final SubscriptionCancellable subscribe(String trackingKey, IntersectionObserver observer) {
        ProviderCancellerHolder subscriptionHolder = this.state;
        // The canceller set is created on the first subscribe. Because it is backed by a
        // WeakHashMap, entries can disappear once nothing else references a canceller, and that
        // also stops the reporting in checkVisibility and onSizeChange.
        if (subscriptionHolder.cancellers == null) {
            subscriptionHolder.cancellers = Collections.newSetFromMap(new WeakHashMap());
        }
        
        IntersectionEngineProvider intersectionEngineProvider = (IntersectionEngineProvider) subscriptionHolder.provider;
        Context context = ((bufy) intersectionEngineProvider.contextHolder).host.context;
        IntersectionEngine intersectionEngine = (IntersectionEngine) intersectionEngineProvider.registry.lazyEngine.get(new IntersectionEngineFactory(intersectionEngineProvider.scheduler, context));
        intersectionEngine.getClass();
        IntersectionSubscription intersectionSubscription = intersectionEngine.subscribe(trackingKey, observer);

        final SubscriptionCanceller2 subscriptionCanceller2 = new SubscriptionCanceller2(intersectionSubscription);
        if (subscriptionHolder.cancellers != null) {
            subscriptionHolder.cancellers.add(subscriptionCanceller2);
        }
        // The returned HolderCanceller pairs the holder with the registered canceller.
        return new HolderCanceller(subscriptionHolder, subscriptionCanceller2);
    }

    @Override
    public final void attach(RecyclerView recyclerView) {
        if (this.useAttachListeners) {
            if (this.attachListeners != null) {
                // Any earlier listener for the same RecyclerView is released first, so at most one
                // map entry exists per view.
                clearAttachListener(recyclerView);
                ViewAttachListener4 viewAttachListener4 = new ViewAttachListener4(this, recyclerView);
                this.attachListeners.put(recyclerView, new WeakReference(viewAttachListener4));
                RecyclerView attachedView = viewAttachListener4.recyclerView;
                attachedView.addOnAttachStateChangeListener(viewAttachListener4);
                // Move the layout listener to the view's current tree observer.
                if (attachedView.isAttachedToWindow() && !viewAttachListener4.released) {
                    // The old observer is unhooked only if it is still alive, since
                    // ViewTreeObserver rejects calls once it is dead.
                    ViewTreeObserver previousObserver = viewAttachListener4.viewTreeObserver;
                    viewAttachListener4.viewTreeObserver = null;
                    if (previousObserver != null && previousObserver.isAlive()) {
                        previousObserver.removeOnGlobalLayoutListener(viewAttachListener4);
                    }
                    ViewTreeObserver viewTreeObserver = attachedView.getViewTreeObserver();
                    viewTreeObserver.addOnGlobalLayoutListener(viewAttachListener4);
                    viewAttachListener4.viewTreeObserver = viewTreeObserver;
                }
            }
        } else {
            // Without attach listeners, one FutureTask wrapping VisibilityTask with a null result
            // is handed to a GlobalLayoutListener registered on the view's current tree observer;
            // the field holds only the latest listener.
            FutureTask checkVisibilityFuture = new FutureTask(new VisibilityTask(this, recyclerView), null);
            this.globalLayoutListener = new GlobalLayoutListener(this, checkVisibilityFuture, recyclerView);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        }
    }

    @Override
    public final void detach(RecyclerView recyclerView) {
        // An exit pass of type 3 runs before the listeners are removed, so the subscribed keys of
        // items still showing get onExit.
        checkVisibility(recyclerView, 3, -1);
        if (this.useAttachListeners) {
            clearAttachListener(recyclerView);
        } else if (this.globalLayoutListener != null) {
            // Removal uses the view's current tree observer; nulling the field stops a second
            // detach from trying to remove it again.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
            this.globalLayoutListener = null;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        // Scrolling reports with type 1, which notifyEngine turns into onSizeChange, and with
        // orientation -1 so the orientation is derived from the layout manager.
        checkVisibility(recyclerView, 1, -1);
    }

    @Override
    public final void onSizeChange(String str) {
        // Reports the viewportRect and visibleRect left by the last checkVisibility pass, with
        // EMPTY_RECT as the previous rect and false as the final flag; nothing is sent without
        // subscriptions.
        ProviderCancellerHolder subscriptionHolder = this.state;
        if (!(subscriptionHolder.cancellers == null || subscriptionHolder.cancellers.isEmpty())) {
            Rect viewportRect = this.viewportRect;
            Rect rect = this.visibleRect;
            IntersectionEngineProvider intersectionEngineProvider = (IntersectionEngineProvider) subscriptionHolder.provider;
            Context context = ((bufy) intersectionEngineProvider.contextHolder).host.context;
            IntersectionEngine intersectionEngine = (IntersectionEngine) intersectionEngineProvider.registry.lazyEngine.get(new IntersectionEngineFactory(intersectionEngineProvider.scheduler, context));
            intersectionEngine.getClass();
            intersectionEngine.onSizeChange(str, viewportRect, EMPTY_RECT, rect, false);
        }
    }

    @Override
    public final boolean hasSubscriptions() {
        return !(this.state.cancellers == null || this.state.cancellers.isEmpty());
    }

    public final void checkVisibility(RecyclerView recyclerView, int type, int orientation) {
        RecyclerView nestedRecyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and FlowLayoutManager are handled; any other layout manager, or
        // none, makes the call do nothing.
        if ((layoutManager instanceof LinearLayoutManager) || (layoutManager instanceof FlowLayoutManager)) {
            Rect rect = this.visibleRect;
            // visibleRect now holds the RecyclerView's own visible area in global coordinates and
            // is passed to every notification as the root bounds.
            recyclerView.getGlobalVisibleRect(rect);
            int firstPosition;
            int lastPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
                View firstVisibleChild = flowLayoutManager.d(0, flowLayoutManager.getChildCount(), false, true);
                // When d returns no view, firstPosition becomes -1.
                firstPosition = firstVisibleChild == null ? -1 : flowLayoutManager.getPosition(firstVisibleChild);
                lastPosition = flowLayoutManager.b();
            }
            if (orientation == -1) {
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                // Orientation -1 means derive it: 1 when there is no layout manager or it scrolls
                // vertically, else 0. Nested calls pass the parent's value on.
                orientation = layoutManager2 == null || layoutManager2.canScrollVertically() ? 1 : 0;
            }
            ProviderCancellerHolder subscriptionHolder = this.state;
            // Without subscriptions nothing is measured or reported, not even checkProminence.
            if (!(subscriptionHolder.cancellers == null || subscriptionHolder.cancellers.isEmpty())) {
                int position = firstPosition;
                // Positions run from first to last inclusive, and positions without a laid-out
                // view are skipped.
                while (position <= lastPosition) {
                    View itemView = layoutManager.findViewByPosition(position);
                    if (itemView != null) {
                        nestedRecyclerView = null;
                        if (itemView instanceof ViewGroup) {
                            // Only the first HostView child of the item is followed into its
                            // RecyclerView.
                            ViewGroup viewGroup = (ViewGroup) itemView;
                            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                                if (viewGroup.getChildAt(childIndex) instanceof HostView) {
                                    nestedRecyclerView = ((HostView) viewGroup.getChildAt(childIndex)).recyclerView;
                                    break;
                                }
                            }
                        }
                        if (nestedRecyclerView != null) {
                            // The recursive pass overwrites the shared visibleRect, so it is read
                            // again for this RecyclerView before its own items are reported;
                            // viewportRect is recomputed below anyway.
                            checkVisibility(nestedRecyclerView, 4, orientation);
                            recyclerView.getGlobalVisibleRect(rect);
                        }
                        // Tracking keys from every ObserverSet tag of the item are merged. A
                        // missing tag, or one that is not an ObserverSet, is replaced by an empty
                        // ObserverSet(0), so each key slot holds a set afterwards.
                        Set childKeys = new HashSet();
                        List tagKeys = ViewTagKeys.keys;
                        int keyCount = ((ImmutableList) tagKeys).size();
                        for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                            int tagKey = (Integer) tagKeys.get(keyIndex);
                            Object tag = itemView.getTag(tagKey);
                            Object observerSet = tag instanceof ObserverSet ? (ObserverSet) tag : new ObserverSet(0);
                            if (tag != observerSet) {
                                itemView.setTag(tagKey, observerSet);
                            }
                            childKeys.addAll((ObserverSet) observerSet);
                        }
                        // True when orientation is 1; this fills the last parameter of
                        // notifyEngine.
                        boolean isVertical = 1 == orientation;
                        if (!childKeys.isEmpty()) {
                            Rect itemVisibleRect = this.itemRect;
                            // The item's visible rect becomes the previous-rect argument, and
                            // computeVisibleBounds turns it into the current-rect argument stored
                            // in viewportRect.
                            itemView.getGlobalVisibleRect(itemVisibleRect);
                            Rect computedRect = this.viewportRect;
                            computeVisibleBounds(rect, itemVisibleRect, itemView, computedRect);
                            for (String trackingKey : (Set<String>) childKeys) {
                                notifyEngine(trackingKey, type, computedRect, itemVisibleRect, rect, isVertical);
                            }
                        }
                        if (trackProminence) {
                            // Additional views registered on the item view for tracking.
                            Object registeredTag = itemView.getTag(525003905);
                            // Any tag that is not a Set counts as no views.
                            Set prominentViews = registeredTag instanceof Set ? (Set) registeredTag : null;
                            if (!(prominentViews == null || prominentViews.isEmpty())) {
                                // Iterating an array copy means the Set may change during
                                // notifications without disturbing the loop; null entries are
                                // skipped.
                                for (View view : (View[]) prominentViews.toArray(new View[0])) {
                                    if (view != null) {
                                        Set viewKeys = scratchViewSet;
                                        viewKeys.clear();
                                        for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                                            int tagKey = (Integer) tagKeys.get(keyIndex);
                                            Object viewTag = view.getTag(tagKey);
                                            Object observerSet2 = viewTag instanceof ObserverSet ? (ObserverSet) viewTag : new ObserverSet(0);
                                            if (viewTag != observerSet2) {
                                                view.setTag(tagKey, observerSet2);
                                            }
                                            viewKeys.addAll((ObserverSet) observerSet2);
                                        }
                                        if (!viewKeys.isEmpty()) {
                                            Rect candidateRect = this.candidateRect;
                                            // A view with no visible area is skipped and gets no
                                            // notification in this pass.
                                            if (view.getGlobalVisibleRect(candidateRect)) {
                                                Rect computedRect2 = candidateBounds;
                                                computeVisibleBounds(rect, candidateRect, view, computedRect2);
                                                for (String trackingKey : (Set<String>) viewKeys) {
                                                    notifyEngine(trackingKey, type, computedRect2, candidateRect, rect, isVertical);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    position++;
                }
                IntersectionEngineProvider intersectionEngineProvider = (IntersectionEngineProvider) subscriptionHolder.provider;
                SubscriptionHolderRegistry subscriptionHolderRegistry = intersectionEngineProvider.registry;
                InjectProvider scheduler = intersectionEngineProvider.scheduler;
                Context context = ((bufy) intersectionEngineProvider.contextHolder).host.context;
                IntersectionEngine intersectionEngine = (IntersectionEngine) subscriptionHolderRegistry.lazyEngine.get(new IntersectionEngineFactory(scheduler, context));
                intersectionEngine.getClass();
                // checkProminence runs once after all items of a pass; a nested RecyclerView's
                // pass shares the same holder, so it triggers its own call too.
                intersectionEngine.checkProminence();
            }
        }

    }
}
