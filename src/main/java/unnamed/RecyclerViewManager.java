/*
 * Drives a RecyclerView through list, loading-footer and error states and triggers incremental
 * loading. attach fills in a missing adapter from RecyclerViewHost and a missing layout manager,
 * then shows the list; setState fades between the list, the footer and the optional error view.
 * checkLoadMore calls the listener's onLoadMore once the last visible position reaches
 * loadThreshold times the item count, and reposts itself while layout is in progress.
 * restorePosition and scrollByWithoutListener shift the list by its top padding without letting
 * scrollInteractionListener see that scroll.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RecyclerViewManager implements SlideCallback, RecyclerView.RecyclerListener {
    private static final batd LOGGER = batd.forEnclosingClass();
    public ListManagerListener listener;
    public LayoutManagerFactory layoutManagerProvider;
    public ByteSource3 itemTrackingProvider;
    public PlaybackView errorView;
    public View footerView;
    public final RecyclerView recyclerView;
    public final BottomSlideScrollListener scrollInteractionListener;
    /**
     * Set while restorePosition waits for a first layout because the list has no children yet;
     * cleared when it scrolls directly.
     */
    public boolean awaitingLayout;
    public ComponentBase adapter;
    /**
     * Fraction of the item count the last visible position must reach before onLoadMore fires;
     * with 0.8 and 50 items, position 40 triggers it.
     */
    public final float loadThreshold;
    public final View.OnClickListener onClickListener = new ManagerClickListener(this);
    private final InteractionLogger interactionLogger;
    /**
     * Kept as one instance so that removeCallbacks in checkLoadMore can cancel a pending post of
     * the same runnable.
     */
    private final Runnable checkLoadMoreRunnable = this::checkLoadMore;
    private final RecyclerViewHost dataProvider;
    public final RecyclerView.OnScrollListener scrollListener = new ManagerScrollListener(this);
    /**
     * Last value passed to setState; setActive reads it so it does not re-enter state 1.
     */
    private int state;
    /**
     * Becomes true only when VisibilityLogger2 reports success; after that, logVisibleItems2 does
     * nothing.
     */
    private boolean hasLoggedVisibleItems = false;
    /**
     * -1 means no pending position; attach resets it to that.
     */
    public int pendingScrollPosition = -1;

    /**
     * interactionLogger must be non-null. A null recyclerView passes the animator check but throws
     * when the recycler listener is set. When the config's set contains 20, item animations are
     * turned off.
     */
    public RecyclerViewManager(RecyclerView recyclerView, RecyclerViewHost dataProvider, InteractionLogger interactionLogger,
                               BottomSlideScrollListener scrollInteractionListener, float loadThreshold,
                               ClientConfig2 clientConfig) {
        if (interactionLogger == null) {
            throw new IllegalArgumentException("InteractionLogger must not be null.");
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null && clientConfig.getSetValue().contains(20)) {
            recyclerView.setItemAnimator(null);
        }
        this.interactionLogger = interactionLogger;
        this.scrollInteractionListener = scrollInteractionListener;
        this.dataProvider = dataProvider;
        this.loadThreshold = loadThreshold;
        // Makes onViewRecycled receive every recycled holder.
        this.recyclerView.setRecyclerListener(this);
        // scrollListener is always registered first, and scrollInteractionListener after it when one is given.
        this.recyclerView.addOnScrollListener(this.scrollListener);
        if (scrollInteractionListener != null) {
            // The interaction listener is enabled before it is attached.
            scrollInteractionListener.enabled = true;
            this.recyclerView.addOnScrollListener(scrollInteractionListener);
        }
    }

    /**
     * True when there are no children or no adapter, or when a LinearLayoutManager shows position
     * 0 through the last position completely. Any other layout manager with children gives false.
     * With 5 items, first 0 and last 4 give true; last 3 gives false.
     */
    public static boolean isAllItemsVisible(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() != 0 && recyclerView.getAdapter() != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if (firstVisibleItem == 0 && lastVisibleItem == recyclerView.getAdapter().getItemCount() - 1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * False when there are no children or everything is fully visible; otherwise true when the
     * first attached child's top is at or above the list's top edge.
     */
    public static boolean isScrolledOffTop(RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0 || isAllItemsVisible(recyclerView)) {
            return false;
        }
        View firstVisibleItem = recyclerView.getChildAt(0);
        return firstVisibleItem.getTop() <= 0;
    }

    /**
     * Fills in only what is missing: an adapter from the host, followed by onContentChanged, and a
     * layout manager from layoutManagerProvider or a default vertical LinearLayoutManager. It
     * always ends by showing the list and clearing any pending scroll position.
     */
    public final void attach() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.getAdapter() == null) {
            this.adapter = this.dataProvider.createDisplayComponent();
            recyclerView.setAdapter(this.adapter);
            // The host hears about the content change only after the new adapter is installed.
            this.dataProvider.onContentChanged();
        }
        if (recyclerView.getLayoutManager() == null) {
            LayoutManagerFactory provider = this.layoutManagerProvider;
            if (provider != null) {
                recyclerView.setLayoutManager(provider.createLayoutManager());
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
        }
        setState(2);
        this.pendingScrollPosition = -1;
    }

    /**
     * Switches to state 1 unless already there. The listener is told that loading is shown on
     * every call, repeated ones included.
     */
    public final void setActive(boolean keepPlaybackViewVisible) {
        if (this.state != 1) {
            setState(1);
        }
        if (this.listener != null) {
            this.listener.onLoadingShown(keepPlaybackViewVisible);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only holders implementing RecyclableViewHolder get the recycle callback.
        if (viewHolder instanceof RecyclableViewHolder) {
            ((RecyclableViewHolder) viewHolder).onRecycled();
        }
    }

    /**
     * Does nothing when the list is already scrolled off the top. With no children yet, it sets
     * awaitingLayout and registers a RestoreLayoutListener; otherwise it scrolls by the top
     * padding, hidden from scrollInteractionListener.
     */
    public final void restorePosition() {
        RecyclerView recyclerView = this.recyclerView;
        if (!isScrolledOffTop(recyclerView)) {
            if (recyclerView.getChildCount() <= 0) {
                this.awaitingLayout = true;
                recyclerView.addOnLayoutChangeListener(new RestoreLayoutListener(this));
                return;
            }
            this.awaitingLayout = false;
            RecyclerView recyclerView2 = this.recyclerView;
            scrollByWithoutListener(recyclerView2.getPaddingTop());
        }
    }

    // State 1 shows only the footer, state 2 only the list, any other state only the error view.
    public final void setState(int state) {
        this.state = state;
        int state2 = this.state;
        // i is state minus one, so 0 selects state 1, 1 selects state 2, and any other value the
        // error branch.
        int i = state2 - 1;
        if (i == 0) {
            View[] viewArr = new View[1];
            viewArr[0] = this.recyclerView;
            // Each branch fades its one view in and the others out with a zero duration argument.
            // The error view and the footer are optional and skipped when null; the list is always
            // present.
            ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), viewArr);
            PlaybackView playbackView = this.errorView;
            if (playbackView != null) {
                ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), new View[]{playbackView.getView()});
            }
            View view = this.footerView;
            if (view != null) {
                ViewAnimationUtil.fadeIn(false, 0, view);
            }
        } else if (i != 1) {
            View[] viewArr2 = new View[1];
            viewArr2[0] = this.recyclerView;
            ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), viewArr2);
            PlaybackView playbackView2 = this.errorView;
            if (playbackView2 != null) {
                ViewAnimationUtil.fadeIn(false, 0, playbackView2.getView());
            }
            View view2 = this.footerView;
            if (view2 != null) {
                ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), new View[]{view2});
            }
        } else {
            ViewAnimationUtil.fadeIn(false, 0, this.recyclerView);
            PlaybackView playbackView3 = this.errorView;
            if (playbackView3 != null) {
                ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), new View[]{playbackView3.getView()});
            }
            View view3 = this.footerView;
            if (view3 != null) {
                ViewAnimationUtil.fadeTo(0.0f, 0, new ViewHider(), new View[]{view3});
            }
        }
    }

    @Override
    public final void onSlideSettled(boolean showing) {
        throw null;
    }

    @Override
    public final void onSlideOffset(float slideOffset) {
    }

    /**
     * Does nothing unless a listener, a list, an adapter and a LinearLayoutManager are all
     * present.
     */
    public final void checkLoadMore() {
        if (this.listener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int itemCount = adapter.getItemCount();
                        // No laid-out children while the adapter has items means layout has not
                        // caught up with the data yet.
                        boolean itemCountZeroAndHasItems = linearLayoutManager.getChildCount() == 0 && itemCount > 0;
                        // The check is retried on a later post while in layout, while a layout or scroll is
                        // being computed, or while the layout manager has no children although the
                        // adapter has items. Removing the callback first keeps at most one run
                        // pending.
                        if (!recyclerView.isInLayout() && !recyclerView.isComputingLayout() && !itemCountZeroAndHasItems) {
                            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                            // The threshold is truncated by the int cast: 20 items at 0.75 give
                            // 15, and 13 items at 0.7 give 9. No flag is kept here, so every check
                            // past the threshold calls onLoadMore again.
                            if (lastVisibleItem >= (int) (recyclerView.getAdapter().getItemCount() * this.loadThreshold)) {
                                this.listener.onLoadMore();
                            }
                        } else {
                            recyclerView.removeCallbacks(this.checkLoadMoreRunnable);
                            recyclerView.post(this.checkLoadMoreRunnable);
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when force is true and no success has been recorded. It warns and returns when the
     * itemTrackingProvider, the layout manager or the children are missing, and it stores
     * VisibilityLogger2's result, so a false result lets a later call retry.
     */
    public final void logVisibleItems2(boolean force) {
        getClass().getSimpleName();
        if (force && !this.hasLoggedVisibleItems) {
            if (this.itemTrackingProvider == null) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/unplugged/widget/RecyclerViewManager", "logVisibleItems", 329, "RecyclerViewManager.java"))
                        .log("No itemTrackingProvider, skipping logVisibleItems.");
                return;
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView.getLayoutManager() == null || recyclerView.getChildCount() == 0) {
                ((basz) ((basz) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/youtube/unplugged/widget/RecyclerViewManager", "logVisibleItems", 333, "RecyclerViewManager.java"))
                        .log("RecyclerView has no layoutManager set, or no children, skipping logVisibleItems.");
                return;
            }
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            // A fresh empty HashSet is passed on each attempt.
            this.hasLoggedVisibleItems = VisibilityLogger2.logVisibleItems2(this.interactionLogger, this.itemTrackingProvider,
                    layoutManager, new HashSet<>());
        }
    }

    /**
     * Detaches scrollInteractionListener around a vertical scrollBy so it does not see this
     * programmatic scroll, then reattaches it at the end of the listener list. The manager's own
     * scrollListener stays attached and still receives the scroll.
     */
    public final void scrollByWithoutListener(int y) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            BottomSlideScrollListener scrollListener = this.scrollInteractionListener;
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            recyclerView.scrollBy(0, y);
            if (scrollListener != null) {
                recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }
}
