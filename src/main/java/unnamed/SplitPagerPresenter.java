/*
 * Presents tabs as a pager split over up to three host slots. The first tab is bound to one tagged
 * fragment in the secondary container. The pager in the primary container shows the tabs, minus
 * the first whenever an end slot is set. showContainers attaches the primary, secondary and header
 * views and re-selects the current tab by id. setItems, scrollToItem and applyItems feed a fresh
 * adapter, the lazily built PagerPresenter and its tab strip. setItems, dismiss and showError set
 * the active flag that, with visible, shows the bottom slot. appendItems splices pages into tab
 * contents, and createStream subscribes to player mode.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ViewFlipper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.youtube.unplugged.adapters.pager.PagerChildFragment;
import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import javax.inject.Provider;
import androidx.fragment.app.FragmentManager;

public final class SplitPagerPresenter implements TabPagerView, WatchNextView {

    public static final int INITIAL_POSITION = 0;
    /**
     * Inflated without a parent; showContainers attaches it to the bottom slot when one is given.
     */
    public final ViewGroup headerContainer;
    private final PagerFragmentBinder2 fragmentHelper;
    public final PlayerModeState playerModeState;
    private final UnpluggedPlaybackParamsHolder config;
    private final SpanStore offsetController;
    public final HighlightCountHost highlightCountHost;
    /**
     * Combined with active in updateVisibility; the bottom slot is shown only when both are true.
     */
    public boolean visible;
    public final BackPressHandler2 backPressHandler;
    public final ViewGroup primaryContainer;
    public final ViewGroup secondaryContainer;
    /**
     * Null until scrollToItem runs with a non-empty list; each such run replaces it with a fresh
     * adapter from adapterProvider, and applyItems skips the adapter while it is null.
     */
    private PagerAdapter2 viewPagerAdapter;
    public final ViewGroup pagerContainer;
    private final Provider adapterProvider;
    /**
     * Full tab list including the first tab; it starts as the shared empty list, which makes
     * scrollToItem do nothing until setItems supplies tabs.
     */
    public List items;
    /**
     * Set true by setItems and false by dismiss and showError; updateVisibility reads it.
     */
    private boolean active;
    /**
     * Builds the PagerPresenter on the first getValue(), from the module and this presenter; every
     * method here that needs the presenter goes through it.
     */
    public final Lazy presenterProvider;
    public final PipPresenter pipPresenter;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Host slots from the latest showContainers call, kept so their children can be removed on the
     * next call; a non-null endContainer also makes withoutHeader drop the first tab.
     */
    private ViewGroup endContainer;
    private ViewGroup startContainer;
    private ViewGroup bottomContainer;
    /**
     * Last offset pushed by updateOffset; it is null until the first call, so that call always
     * applies a value.
     */
    private Integer lastOffset;
    /**
     * Starts as the shared empty disposable, so it holds a non-null value from construction on.
     */
    public Disposable subscription;

    public SplitPagerPresenter(Activity context, PagerFragmentBinder2 fragmentHelper, Provider adapterProvider, UnpluggedPlaybackParamsHolder config, PagerPresenterModule presenterModule, SpanStore offsetController, HighlightCountHost highlightCountHost, PlayerModeState playerModeState, PipPresenter pipPresenter, BackPressHandler2 backPressHandler) {
        // getClass() on each argument works as a null check: a null argument throws
        // NullPointerException before any field is assigned.
        fragmentHelper.getClass();
        adapterProvider.getClass();
        config.getClass();
        offsetController.getClass();
        highlightCountHost.getClass();
        playerModeState.getClass();
        pipPresenter.getClass();
        backPressHandler.getClass();
        this.fragmentHelper = fragmentHelper;
        this.adapterProvider = adapterProvider;
        this.config = config;
        this.offsetController = offsetController;
        this.highlightCountHost = highlightCountHost;
        this.playerModeState = playerModeState;
        this.pipPresenter = pipPresenter;
        this.backPressHandler = backPressHandler;
        // Each layout is inflated with a null parent, so the views start detached and can be
        // attached to whichever slot showContainers picks. The primary and secondary containers
        // come from the same layout, and each has its own content and view_flipper.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.container_default, null);
        viewGroup.getClass();
        primaryContainer = viewGroup;
        ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.container_default, null);
        viewGroup2.getClass();
        secondaryContainer = viewGroup2;
        ViewGroup viewGroup3 = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_unplugged_pager, null);
        viewGroup3.getClass();
        pagerContainer = viewGroup3;
        ViewGroup viewGroup4 = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_unplugged_pager_header, null);
        viewGroup4.getClass();
        headerContainer = viewGroup4;
        final PagerPresenterFactory pagerPresenterFactory = new PagerPresenterFactory(presenterModule, this);
        Lazy lazyPagerPresenter = LazyKt.lazy(pagerPresenterFactory);
        this.presenterProvider = lazyPagerPresenter;
        this.subscription = EmptyDisposable.INSTANCE;
        this.items = EmptyLists.EMPTY;
        final LayoutHeightListener layoutHeightListener = new LayoutHeightListener(this);
        this.layoutListener = layoutHeightListener;
        ((ViewGroup) primaryContainer.findViewById(R.id.content)).addView(pagerContainer);
        // The pager layout now sits inside the primary container's content area, so it moves with
        // primaryContainer whenever showContainers re-parents that container.
        View pager = pagerContainer.findViewById(R.id.pager);
        pager.getClass();
        ((ViewPager2) pager).setOverScrollMode(View.OVER_SCROLL_NEVER);
        View pager2 = pagerContainer.findViewById(R.id.pager);
        pager2.getClass();
        ViewPager2 pagerVP2 = (ViewPager2) pager2;
        // Keeps up to ten pages on either side of the current one alive instead of recreating them
        // while swiping.
        pagerVP2.setOffscreenPageLimit(10);
        View pager3 = pagerContainer.findViewById(R.id.pager);
        pager3.getClass();
        final ViewPager2 pagerVP23 = (ViewPager2) pager3;
        TabSelectionListener2 tabSelectionListener = new TabSelectionListener2(this);
        pagerVP23.registerOnPageChangeCallback(tabSelectionListener);
        headerContainer.addOnAttachStateChangeListener(new LayoutListenerAttachListener(this));
    }

    @Override
    public final void setAlpha(float alpha) {
        // Fades the primary and secondary containers together; the header container keeps its
        // alpha.
        primaryContainer.setAlpha(alpha);
        secondaryContainer.setAlpha(alpha);
    }

    // With an end container attached, the first tab is hosted outside the pager.
    public final List withoutHeader(List items) {
        // Example with an end container: [A, B, C] becomes the sublist view [B, C]. A lone [A]
        // becomes a one-element list holding a copy of A with headerHidden set and bit 4 of
        // setFlags raised, so the pager still has a page. Without an end container, or for an
        // empty list, the input is returned unchanged.
        if (!items.isEmpty()) {
            ViewGroup viewGroup = endContainer;
            if (viewGroup != null) {
                if (items.size() > 1) {
                    items = items.subList(1, items.size());
                } else {
                    TabFragmentInfo builder = ((TabFragmentInfoValue) items.get(0)).toBuilder();
                    TabFragmentInfoBuilder tabBuilder = (TabFragmentInfoBuilder) builder;
                    tabBuilder.headerHidden = true;
                    tabBuilder.setFlags |= 4;
                    items = Collections.singletonList(builder.build());
                    items.getClass();
                }
            }
        }
        return items;
    }

    @Override
    public final int getOrder() {
        return 1000;
    }

    @Override
    public final void setItems(List items) {
        // The list is stored first because scrollToItem reads this.items and returns early while
        // it is empty.
        items.getClass();
        this.items = items;
        Object pagerPresenter = presenterProvider.getValue();
        PagerPresenter castedPagerPresenter = (PagerPresenter) pagerPresenter;
        ObserverEntry observerEntry = castedPagerPresenter.stateHolder;
        // The presenter's state entry is disabled and registered with its visibility state;
        // applyItems, reached through scrollToItem, enables it again only when the pager gets
        // exactly one tab.
        observerEntry.enabledState.setEnabled(false);
        castedPagerPresenter.visibilityState.register(observerEntry);
        // Selects the tab named in the playback params with animate true, so the pager move waits
        // for a pre-draw pass.
        scrollToItem(config.params.selectedTabId, true);
        View pager = pagerContainer.findViewById(R.id.pager);
        pager.getClass();
        View requestingView = (ViewPager2) pager;
        // A second pre-draw action, registered after any one scrollToItem added, runs
        // FlipperResetRunnable; the same ViewPreDrawAction is added both as a pre-draw listener
        // and as an attach-state listener on the pager.
        FlipperResetRunnable runnable = new FlipperResetRunnable(this);
        ViewPreDrawAction preDrawListener = new ViewPreDrawAction(requestingView, runnable);
        requestingView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        requestingView.addOnAttachStateChangeListener(preDrawListener);

        // active is set only after the pager is set up, so updateVisibility can reveal the bottom
        // slot if visible is also true.
        this.active = true;
        updateVisibility();
    }

    @Override
    public final void dismiss() {
        // Stops the page subscription before the adapter is detached from the pager.
        Object pagerPresenter = presenterProvider.getValue();
        PagerPresenter castedPagerPresenter = (PagerPresenter) pagerPresenter;
        castedPagerPresenter.pageSubscription.dispose();
        View pager = pagerContainer.findViewById(R.id.pager);
        pager.getClass();
        ((ViewPager2) pager).setAdapter(null);
        // Empties the adapter's and the presenter's pages, which hides the strip as GONE;
        // viewPagerAdapter itself stays assigned.
        applyItems(EmptyLists.EMPTY);
        // Both flippers return to child 0, leaving the error child that showError selects.
        View flipper = primaryContainer.findViewById(R.id.view_flipper);
        flipper.getClass();
        ((ViewFlipper) flipper).setDisplayedChild(0);
        flipper = secondaryContainer.findViewById(R.id.view_flipper);
        flipper.getClass();
        ((ViewFlipper) flipper).setDisplayedChild(0);
        this.active = false;
        updateVisibility();
    }

    public final void updateOffset(int currentItem) {
        SpanStore offsetController = this.offsetController;
        // Example: currentItem 3 with valueFrom(1) returning 1 gives 2, sent as setValue(4, 2);
        // currentItem 0 gives -1, which is clamped to 0 and leads to setEnabled(4) instead.
        int visibleTabCount = offsetController.valueFrom(1);
        int offsetDp = currentItem - visibleTabCount;
        if (offsetDp < 0) {
            offsetDp = 0;
        }
        Integer lastOffset = this.lastOffset;
        // Only a change from the last applied value reaches the store, so repeated calls with the
        // same result do nothing.
        if (lastOffset == null || offsetDp != lastOffset) {
            this.lastOffset = offsetDp;
            if (offsetDp > 0) {
                offsetController.setValue(4, offsetDp);
            } else {
                offsetController.setEnabled(4);
            }
        }
    }

    public final void scrollToItem(String tabId, boolean animate) {
        // With no items nothing happens at all, not even adapter creation.
        if (!this.items.isEmpty()) {
            // A fresh adapter is fetched and set on every call, replacing the previous one, before
            // applyItems fills it.
            Object adapterFactory = this.adapterProvider.get();
            PagerAdapter2 adapter = (PagerAdapter2) adapterFactory;
            this.viewPagerAdapter = adapter;
            ViewGroup viewGroup = this.pagerContainer;
            View pager = viewGroup.findViewById(R.id.pager);
            pager.getClass();
            ViewPager2 pagerView = (ViewPager2) pager;
            PagerAdapter2 viewPagerAdapter = this.viewPagerAdapter;
            if (viewPagerAdapter == null) {
                throw new LateinitError("lateinit property viewPagerAdapter has not been initialized");
            }
            pagerView.setAdapter(viewPagerAdapter);
            // The pager gets the list without the header tab, but the header binding below always
            // uses items.get(0) from the full list.
            List listWithoutHeader = withoutHeader(this.items);
            applyItems(listWithoutHeader);
            PagerFragmentBinder2 fragmentHelper = this.fragmentHelper;
            ViewGroup viewGroup2 = this.secondaryContainer;
            View deferredFragmentContainer = viewGroup2.findViewById(R.id.content);
            deferredFragmentContainer.getClass();
            ViewGroup viewGroup3 = (ViewGroup) deferredFragmentContainer;
            TabFragmentInfoValue headerTabInfo = (TabFragmentInfoValue) this.items.get(0);
            headerTabInfo.getClass();
            TabFragmentInfoValue tabFragmentInfoValue = fragmentHelper.pageData;
            // The singleton fragment is touched only when the binder's remembered tab differs from
            // the first tab, so repeated calls with the same first tab skip all fragment work.
            if (tabFragmentInfoValue == null || !tabFragmentInfoValue.equals(headerTabInfo)) {
                FragmentManager fragmentManager = fragmentHelper.fragmentManager;
                PagerChildFragment fragment = (PagerChildFragment) fragmentManager.findFragmentByTag("SINGLETON_FRAGMENT");
                fragmentHelper.pageData = headerTabInfo;
                // An existing fragment under the tag is rebound in place. Otherwise a new one is
                // created for position 0, attached to the secondary container's content, and added
                // through a transaction that is enqueued rather than executed inline.
                if (fragment != null) {
                    PagerFragmentBinder2.bindFragment(fragment, headerTabInfo);
                } else {
                    Fragment fragmentVal = fragmentHelper.createFragment(0, headerTabInfo);
                    FragmentTransaction2 transaction = new FragmentTransaction2(fragmentManager);
                    fragmentVal.mContainer = viewGroup3;
                    fragmentVal.mInDynamicContainer = true;
                    transaction.addOperation(viewGroup3.getId(), fragmentVal, "SINGLETON_FRAGMENT", 1);
                    if (transaction.addToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    FragmentManager fragmentManager2 = transaction.manager;
                    fragmentManager2.enqueueAction(transaction, false);
                }
            }
            List tabs = listWithoutHeader;
            tabs.getClass();
            // Ids are taken from the pager list, so a found index is a pager position, not a
            // position in items.
            Collection tabIds = new ArrayList(tabs.size());
            Iterator tabIterator = tabs.iterator();
            while (tabIterator.hasNext()) {
                TabFragmentInfoValue tabFragmentInfoValue2 = (TabFragmentInfoValue) tabIterator.next();
                String str = tabFragmentInfoValue2.getTabId();
                tabIds.add(str);
            }
            Iterator iterator2 = ((WrappedIterable) new IndexedIterable(new WrappedIterable(tabIds)).source).source.iterator();
            IndexedIterator indexedIterator = new IndexedIterator(iterator2);
            Object found;
            while (true) {
                if (!indexedIterator.iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object object = indexedIterator.next();
                IndexedItem indexedValue = (IndexedItem) object;
                Object valueObj = indexedValue.value;
                // Null-safe match: a null tabId matches only a tab whose id is null.
                if (!(valueObj == null ? tabId == null : valueObj.equals(tabId))) {
                    continue;
                }
                found = object;
                break;
            }
            IndexedItem item = (IndexedItem) found;
            // Example: pager tabs [A, B] with tabId "B" give index 1. An unknown tabId falls back
            // to the index of the first selectable tab, or to 0 when none is selectable.
            if (item == null) {
                List selectableTabs = listWithoutHeader;
                selectableTabs.getClass();
                Iterator iterator3 = ((WrappedIterable) new IndexedIterable(new WrappedIterable(selectableTabs)).source).source.iterator();
                IndexedIterator indexedIterator2 = new IndexedIterator(iterator3);
                Object selectable = null;
                while (indexedIterator2.iterator.hasNext()) {
                    Object next = indexedIterator2.next();
                    IndexedItem it = (IndexedItem) next;
                    if (((TabFragmentInfoValue) it.value).isSelectable()) {
                        selectable = next;
                        break;
                    }
                }
                IndexedItem selectableItem = (IndexedItem) selectable;
                int i = selectableItem != null ? selectableItem.index : 0;

                // Without animate the pager moves to the index with smooth scrolling off, and the
                // tab strip is aligned with the pager's current item; the strip step is skipped
                // when the strip has no pager.
                if (!animate) {
                    View pager2 = viewGroup.findViewById(R.id.pager);
                    pager2.getClass();
                    ViewPager2 pagerVp2 = (ViewPager2) pager2;
                    pagerVp2.setCurrentItem(i, false);
                    Object pagerPresenter = presenterProvider.getValue();
                    PagerPresenter castedPagerPresenter = (PagerPresenter) pagerPresenter;
                    ViewPagerTabStrip strip = castedPagerPresenter.pageView;
                    ViewPager2 vp2 = strip.viewPager;
                    if (vp2 != null) {
                        strip.scheduleScrollToTab(vp2.getCurrentItem(), 0, false);
                        strip.updateTabSelection(strip.viewPager.getCurrentItem());
                        return;
                    }
                    return;
                }

                View pager3 = viewGroup.findViewById(R.id.pager);
                pager3.getClass();
                View idx = (ViewPager2) pager3;
                // With animate the move to index i is deferred to PagerSetItemRunnable, which a
                // pre-draw action on the pager runs.
                PagerSetItemRunnable setItemRunnable = new PagerSetItemRunnable(this, i);
                ViewPreDrawAction preDrawListener = new ViewPreDrawAction(idx, setItemRunnable);
                idx.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                idx.addOnAttachStateChangeListener(preDrawListener);
                return;
            }
            // The found index goes through the same two branches as the fallback index above.
            int i = item.index;

            if (!animate) {
                View pager2 = viewGroup.findViewById(R.id.pager);
                pager2.getClass();
                ViewPager2 pagerVp2 = (ViewPager2) pager2;
                pagerVp2.setCurrentItem(i, false);
                Object pagerPresenter = presenterProvider.getValue();
                PagerPresenter castedPagerPresenter = (PagerPresenter) pagerPresenter;
                ViewPagerTabStrip strip = castedPagerPresenter.pageView;
                ViewPager2 vp2 = strip.viewPager;
                if (vp2 != null) {
                    strip.scheduleScrollToTab(vp2.getCurrentItem(), 0, false);
                    strip.updateTabSelection(strip.viewPager.getCurrentItem());
                    return;
                }
                return;
            }

            View pager3 = viewGroup.findViewById(R.id.pager);
            pager3.getClass();
            View idx = (ViewPager2) pager3;
            PagerSetItemRunnable setItemRunnable = new PagerSetItemRunnable(this, i);
            ViewPreDrawAction preDrawListener = new ViewPreDrawAction(idx, setItemRunnable);
            idx.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            idx.addOnAttachStateChangeListener(preDrawListener);
            return;
        }
    }

    @Override
    public final void showError(UnpluggedError error, Runnable retryAction) {
        Object presenter = presenterProvider.getValue();
        PagerPresenter castPresenter = (PagerPresenter) presenter;
        // Stops the page subscription, then switches each container's flipper to child 2 and shows
        // the error in its error view.
        castPresenter.pageSubscription.dispose();
        ViewGroup viewGroup = primaryContainer;
        View pager = viewGroup.findViewById(R.id.view_flipper);
        pager.getClass();
        ((ViewFlipper) pager).setDisplayedChild(2);
        View viewFlipper = viewGroup.findViewById(R.id.view_flipper);
        viewFlipper.getClass();
        ViewFlipper viewFlipperCasted = (ViewFlipper) viewFlipper;
        View errorViewVal = viewFlipperCasted.findViewById(R.id.error);
        ((ErrorStateView) errorViewVal).showError(error);
        View viewFlipperValue = viewGroup.findViewById(R.id.view_flipper);
        viewFlipperValue.getClass();
        ViewFlipper viewFlipperCastedValue = (ViewFlipper) viewFlipperValue;
        View errorViewInstance = viewFlipperCastedValue.findViewById(R.id.error);
        ErrorStateView errorView = (ErrorStateView) errorViewInstance;
        // Clicking the error view in either container runs retryAction, each container through its
        // own listener wrapper.
        errorView.setOnClickListener2(new RunnableClickListener(retryAction));
        ViewGroup viewGroupSecondary = secondaryContainer;
        View viewFlipperSecondary = viewGroupSecondary.findViewById(R.id.view_flipper);
        viewFlipperSecondary.getClass();
        ViewFlipper viewFlipperSecondaryCasted = (ViewFlipper) viewFlipperSecondary;
        viewFlipperSecondaryCasted.setDisplayedChild(2);
        View errorViewSecondary = viewGroupSecondary.findViewById(R.id.view_flipper);
        errorViewSecondary.getClass();
        ViewFlipper viewFlipperSecondaryCastedValue = (ViewFlipper) errorViewSecondary;
        View errorViewSecondaryError = viewFlipperSecondaryCastedValue.findViewById(R.id.error);
        ErrorStateView errorViewSecondaryVal = (ErrorStateView) errorViewSecondaryError;
        errorViewSecondaryVal.showError(error);
        View viewFlipperSecondaryErrorView = viewGroupSecondary.findViewById(R.id.view_flipper);
        viewFlipperSecondaryErrorView.getClass();
        ViewFlipper viewFlipperSecondaryCastedErrorView = (ViewFlipper) viewFlipperSecondaryErrorView;
        View errorViewRef = viewFlipperSecondaryCastedErrorView.findViewById(R.id.error);
        ErrorStateView errorViewInstanceVal = (ErrorStateView) errorViewRef;
        errorViewInstanceVal.setOnClickListener2(new RunnableClickListenerAlt(retryAction));
        // Clearing active hides the bottom slot when one is attached.
        this.active = false;
        updateVisibility();
    }

    @Override
    public final void showContainers(ViewGroup start, ViewGroup end, ViewGroup viewGroup) {
        // start must be non-null; getClass() throws otherwise.
        start.getClass();
        // The current tab id is read before any re-parenting and with the old endContainer, so the
        // same tab can be found again after the pager list changes shape.
        List withoutHeader = withoutHeader(this.items);
        View pagerTab = pagerContainer.findViewById(R.id.pager);
        pagerTab.getClass();
        ViewPager2 pagerTabCasted = (ViewPager2) pagerTab;
        int pageIndex = pagerTabCasted.getCurrentItem();
        withoutHeader.getClass();
        // An out-of-range current item, as with an empty list, yields a null id.
        boolean inBounds = pageIndex >= 0 && pageIndex < withoutHeader.size();
        TabFragmentInfoValue tabInfo = inBounds ? (TabFragmentInfoValue) withoutHeader.get(pageIndex) : null;
        String strval0 = tabInfo != null ? tabInfo.getTabId() : null;
        ViewGroup startContainer = this.startContainer;
        // Every child of the previous slots is removed, not only this presenter's views. A view
        // that still has a parent cannot be added to another ViewGroup, so this must happen before
        // the addView calls below.
        if (startContainer != null) {
            startContainer.removeAllViews();
        }
        ViewGroup endContainer = this.endContainer;
        if (endContainer != null) {
            endContainer.removeAllViews();
        }
        ViewGroup bottomContainer = this.bottomContainer;
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
        }
        this.startContainer = start;
        this.endContainer = end;
        this.bottomContainer = viewGroup;
        // With an end slot, the secondary container goes to start and the primary container,
        // holding the pager, goes to end. Without one, the primary container goes to start and the
        // secondary container is not attached, since endContainer is then null.
        if (end != null) {
            if (start != null) {
                start.addView(secondaryContainer);
            }
            ViewGroup endStart = this.endContainer;
            if (endStart != null) {
                endStart.addView(primaryContainer);
            }
        } else {
            if (start != null) {
                start.addView(primaryContainer);
            }
            ViewGroup endEnd = this.endContainer;
            if (endEnd != null) {
                endEnd.addView(secondaryContainer);
            }
        }
        ViewGroup bottomVal = this.bottomContainer;
        if (bottomVal != null) {
            bottomVal.addView(headerContainer);
        }
        updateVisibility();
        // Re-selects the remembered tab by id with animate false. Example: items [H, A, B], no end
        // slot, pager at 2 (B); once an end slot is given the pager list is [A, B], and B is found
        // at 1.
        if (!this.items.isEmpty()) {
            scrollToItem(strval0, false);
        }
    }

    private void applyItems(List list) {
        // The adapter is updated only once scrollToItem has created it, while the presenter is
        // updated on every call.
        PagerAdapter2 pagerAdapter = this.viewPagerAdapter;
        if (pagerAdapter != null) {
            list.getClass();
            pagerAdapter.pages = list;
            // Refresh the adapter after swapping its pages.
            pagerAdapter.b.a();
        }
        Object pagerPresenterHolder = presenterProvider.getValue();
        PagerPresenter presenter = (PagerPresenter) pagerPresenterHolder;
        list.getClass();
        presenter.pages = list;
        ViewPagerTabStrip borrowedStrip = presenter.pageView;
        PageFrameListProvider pageFrameListProvider = new PageFrameListProvider(presenter);
        // A new PageFrameListProvider over the presenter replaces the strip's tab source.
        borrowedStrip.tabSource = pageFrameListProvider;
        int sizeValue = list.size();
        boolean isMultipleTabs = sizeValue > 1;
        // The strip is VISIBLE (0) only with more than one tab and GONE (8) otherwise.
        borrowedStrip.setVisibility(isMultipleTabs ? 0 : 8);
        // Passing the strip its own pager runs setViewPager again against the new tab source.
        borrowedStrip.setViewPager(borrowedStrip.viewPager);
        // Exactly one tab re-enables the state entry that setItems disabled; zero or several tabs
        // leave it as it is.
        if (list.size() == 1) {
            presenter.stateHolder.enabledState.setEnabled(true);
        }
    }

    public final void updateVisibility() {
        ViewGroup container = bottomContainer;
        if (container != null) {
            // 0 is VISIBLE and 8 is GONE: the bottom slot shows only when visible and active are
            // both true, and nothing happens without a bottom slot.
            int visibility = (this.visible && this.active) ? 0 : 8;
            container.setVisibility(visibility);
        }
    }

    @Override
    public final void appendItems(List pages) {
        // Rebuilds items tab by tab, replacing the first content item whose id equals TAG with the
        // given pages.
        List currentItems = this.items;
        currentItems.getClass();

        ArrayList updatedItems = new ArrayList(currentItems.size());
        Iterator iterator = currentItems.iterator();
        while (iterator.hasNext()) {
            TabFragmentInfoValue tabInfo = (TabFragmentInfoValue) iterator.next();
            String tag = TAG;
            List contents = tabInfo.getItems();
            if (contents != null) {
                // Find the first content item whose id matches the tag.
                int index = 0;
                Iterator contentIterator = contents.iterator();
                while (true) {
                    if (!contentIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    CharSequence id = ((DisplayItem) contentIterator.next()).getId();
                    if (id == null) {
                        id = null;
                    }
                    if ((id == null) ? (tag == null) : (id.equals(tag))) {
                        break;
                    }
                    index++;
                }

                // Example: contents [a, M, b, c] with M matching at index 1 and pages [p, q] give
                // head [a], merged [a, p, q], tail [b, c] and new contents [a, p, q, b, c]. Tabs
                // with null contents or no match are kept unchanged.
                if (index != -1) {
                    TabFragmentInfo builder = tabInfo.toBuilder();
                    Collection head = ListOps.take(contents, index);
                    int newSize = head.size() + pages.size();
                    ArrayList merged = new ArrayList(newSize);
                    merged.addAll(head);
                    merged.addAll(pages);

                    // The tail starts after the matched item. It is an empty list when nothing
                    // follows, a one-element list of the last item when one item follows, and
                    // otherwise a copy made by index or by list iterator depending on
                    // RandomAccess.
                    int dropCount = 1 + index;
                    if (dropCount < 0) {
                        throw new IllegalArgumentException(StringConcat.concatIntBetween(dropCount, "Requested element count ", " is less than zero."));
                    }
                    Collection tail;
                    if (dropCount == 0) {
                        tail = ListOps.toList(contents);
                    } else {
                        int resultSize = contents.size() - dropCount;
                        if (resultSize <= 0) {
                            tail = EmptyLists.EMPTY;
                        } else if (resultSize == 1) {
                            List listVal = Collections.singletonList(ListOps.last(contents));
                            listVal.getClass();
                            tail = listVal;
                        } else {
                            ArrayList result = new ArrayList(resultSize);
                            if (contents instanceof RandomAccess) {
                                int si = contents.size();
                                for (int position = dropCount; position < si; position++) {
                                    result.add(contents.get(position));
                                }
                            } else {
                                Iterator remainingIterator = contents.listIterator(dropCount);
                                while (remainingIterator.hasNext()) {
                                    result.add(remainingIterator.next());
                                }
                            }
                            tail = result;
                        }
                    }

                    int totalSize = merged.size() + tail.size();
                    ArrayList combined = new ArrayList(totalSize);
                    combined.addAll(merged);
                    combined.addAll(tail);

                    ((TabFragmentInfoBuilder) builder).contents = combined;

                    tabInfo = builder.build();
                }
            }
            updatedItems.add(tabInfo);
        }

        // The rebuilt list is stored, and the pages are then handed directly to the live fragments
        // below.
        this.items = updatedItems;
        FragmentManager fragmentManager = this.fragmentHelper.fragmentManager;
        PagerChildFragment pagerFragment = (PagerChildFragment) fragmentManager.findFragmentByTag("SINGLETON_FRAGMENT");
        // Candidates are the singleton header fragment, if it exists, plus each adapter fragment
        // found for positions 0 through pages.size() - 1; with no adapter only the singleton is
        // considered.
        List currentSingleton = pagerFragment != null ? Collections.singletonList(pagerFragment) : EmptyLists.EMPTY;
        PagerAdapter2 pagerAdapter = this.viewPagerAdapter;
        Collection adapterFragments;
        if (pagerAdapter != null) {
            Collection adapterPages = pagerAdapter.pages;
            adapterPages.getClass();

            NumberProgression pageRange = new NumberRange(0, adapterPages.size() - 1);
            adapterFragments = new ArrayList();

            int first = pageRange.first;
            int last = pageRange.last;
            NumberProgressionIterator pageIterator = new NumberProgressionIterator(first, last);
            while (pageIterator.hasNext) {
                PagerChildFragment pageFragment = pagerAdapter.findFragment(pageIterator.nextInt());
                if (pageFragment != null) {
                    adapterFragments.add(pageFragment);
                }
            }
        } else {
            adapterFragments = EmptyLists.EMPTY;
        }

        int totalSize = currentSingleton.size() + adapterFragments.size();
        ArrayList allFragments = new ArrayList(totalSize);
        allFragments.addAll(currentSingleton);
        allFragments.addAll(adapterFragments);

        // Only fragments that are HighlightFragment instances receive the pages, each together
        // with TAG.
        ArrayList highlightFragments = new ArrayList();
        for (Object element : allFragments) {
            if (element instanceof HighlightFragment) {
                highlightFragments.add(element);
            }
        }

        Iterator iterator2 = highlightFragments.iterator();
        while (iterator2.hasNext()) {
            HighlightFragment fragment = (HighlightFragment) iterator2.next();
            fragment.showItems(pages, TAG);
        }
    }

    @Override
    public final ImmutableList createStream(PlayerStateStreams playerStateObservable) {
        // Maps the player state's mode subject through PlayerModeMapper and subscribes a
        // CallbackObserver that passes each value to a PlayerViewModeFunction bound to this
        // presenter.
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        PlayerModeState playerState = playerStateObservable.playerState;
        MappedStream modeStream = new MappedStream(playerState.modeSubject, modeMapper);
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        ConsumerWrapper actionConsumer = new ConsumerWrapper(new PlayerViewModeFunction(this));
        ErrorRethrowConsumer10 errorConsumer = new ErrorRethrowConsumer10();
        Action5 action = bvnb.c;
        CallbackObserver left = new CallbackObserver(actionConsumer, errorConsumer, action);
        // A NullPointerException is rethrown unchanged. Any other throwable goes through
        // throwIfFatal, is reported to ErrorReporter6.onError, and is then rethrown as the cause
        // of a new NullPointerException, so callers see one exception type.
        try {
            Scheduler3 errorCaptor = ErrorReporter6.extensionRegistry;
            Scheduler3 abstractScheduler = modeStream.mapper;
            MappingObserver lifter = new MappingObserver(left, abstractScheduler);
            modeStream.source.subscribe(lifter);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Checks the single element for null and wraps it in a one-element immutable list, so the
        // caller receives the subscribed observer.
        Object[] objects = new Object[1];
        objects[0] = left;
        int j = 0;
        while (j <= 0) {
            Object element = objects[j];
            j++;
            if (element != null) {
                continue;
            } else {
                throw new NullPointerException(StringConcat.concatInt(j - 1, "at index "));
            }
        }
        Object[] disposable = objects;
        return new RegularImmutableList(disposable, 1);
    }

    /**
     * Simple class name of PlayerStateMessage; appendItems uses it as the id that marks where
     * pages are spliced and passes it on to showItems.
     */
    private static final String TAG;

    static {
        String simpleName = PlayerStateMessage.class.getSimpleName();
        simpleName.getClass();
        TAG = simpleName;
    }
}
