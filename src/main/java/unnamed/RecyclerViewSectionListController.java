/*
 * Drives a RecyclerView-backed sectioned list. The constructor registers a change observer on the
 * adapter group and installs a hierarchy listener chosen from the client config. onPrepareLoad
 * wires the adapter, view pool, scroll listener and optional drag helper to the view.
 * handleResponse applies loaded sections and may adopt a move configuration, and prepareLoad
 * disposes held item state and clears the list before a reload. onShutdown unwinds all of it,
 * several steps are gated by experiment flags read from the session's flag map on each call, and
 * scroll requests are posted to the view rather than run at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every cast of containerView to RecyclerView and of listAdapter to GroupedRecyclerAdapter in this
 * class relies on the base being set up with those types.
 */
public class RecyclerViewSectionListController extends ItemListView implements ScrollStateCallback {

    /**
     * Builds the RecyclerHelper in onPrepareLoad, where it is cast to ViewFactory.
     */
    private final BinderFactory binderFactory;

    /**
     * When this is a RecyclerFactoryAdapter, its recycled view pool is shared with the
     * RecyclerView in onPrepareLoad.
     */
    private final HolderRegistry viewPool;

    public final SectionRegistry sectionRegistry;

    /**
     * Read once from experiment flags in the constructor and fixed afterwards.
     */
    public final boolean flagEnabled;

    /**
     * Set by onPrepareLoad from the factory, which may return null; onShutdown detaches it from
     * the view and clears it.
     */
    private RecyclerHelper recyclerHelper;

    /**
     * Created on first use by applyStackFromEnd and reused, so onShutdown can remove exactly this
     * listener when it is not clearing all of them.
     */
    private HostScrollListener2 scrollListener2;

    /**
     * Only handleResponse assigns this; while it is null, onPrepareLoad attaches no drag helper
     * and onItemMove reports no move.
     */
    private MoveConfig moveConfig;

    /**
     * Paired with cachedLayoutManagerHelper: the tracker is reused only while the view still
     * returns this same layout manager instance.
     */
    private RecyclerView.LayoutManager cachedLayoutManager;

    private VisiblePositionTracker cachedLayoutManagerHelper;

    /**
     * Set together with dragCallback in onPrepareLoad and cleared together in onShutdown; both
     * must be non-null for the detach there to run.
     */
    private ViewAttachListener itemTouchHelper;

    private DragCallback dragCallback;

    /**
     * Observes the layout-state group; its lastItemCount is reset to the group's current count
     * after each response and each prepareLoad.
     */
    private final ListChangeObserver stateObserver;

    /**
     * Takes the view pool and binder factory from the config, registers stateObserver on the group
     * before any load, then picks from the list config how the child hierarchy listener is
     * installed; both install paths end by handing the config holder to the adapter.
     */
    public RecyclerViewSectionListController(RecyclerViewSectionListControllerConfig config) {
        super(config.commonConfig);
        viewPool = config.viewPool;
        binderFactory = config.binderFactory;
        int screenWidth = ((RecyclerView) config.commonConfig.view).getResources().getConfiguration().smallestScreenWidthDp;
        AppState appState = config.commonConfig.appState;
        if (appState.flagOffset + 268 >= 0) {
            boolean flagStateRead = FlagState.current.enabled;
        }
        boolean flagStateRead = FlagState.current.enabled;
        FlagProvider flagProvider = appState.flagProvider;
        if (flagProvider != null) {
            ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45681011L);
            if (flagEntry == null) {
                flagEntry = null;
            }
            if (flagEntry != null && flagEntry.valueCase == 1) {
                ((Boolean) flagEntry.value).booleanValue();
            }
        }
        this.sectionRegistry = new SectionRegistry();
        ExperimentFlags experimentFlags = config.commonConfig.experimentFlags;
        int defaultLevel = ExperimentDefaults.level;
        this.flagEnabled = experimentFlags.isEnabled(1073840111);
        BaseAdapterGroup group;
        // The observer keeps a reference to its group and is added straight to that group's
        // observer list, so it sees the changes the group publishes from now on.
        this.stateObserver = new ListChangeObserver(group = this.layoutState);
        group.observable.observers.add(this.stateObserver);
        ConfigHolder configHolder = config.commonConfig.configHolder;
        ClientConfig clientConfig;
        // A cached config is used as is; only without one is the stream subscribed and waited on.
        if (configHolder.cachedConfig == null) {
            // Reads the latest client config synchronously.
            EventStream configStream = configHolder.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingSubscriber subscriber = new LatestValueSubscriber();
            // Subscribe failures other than NullPointerException pass through throwIfFatal, are
            // reported, and are rethrown as the cause of a NullPointerException, so that is the
            // only exception type leaving this block.
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                configStream.subscribe(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            // A null latest value falls back to ClientConfig.DEFAULT_INSTANCE.
            clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            clientConfig = configHolder.cachedConfig;
        }
        // If wrapHierarchyListener is set, or failing that wrapHierarchyListenerForLogging, the
        // listener is wrapped in a HierarchyChangeForwarder and the constructor returns early;
        // otherwise the break, or a null config, falls through to the plain install below. Each
        // check resolves the config the same way, and a null uiConfig or listConfig is replaced by
        // its DEFAULT instance.
        wrapCheck: {
            if (clientConfig != null) {
                ClientConfig clientConfig2;
                if (configHolder.cachedConfig == null) {
                    EventStream configStream = configHolder.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new LatestValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    clientConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    clientConfig2 = configHolder.cachedConfig;
                }
                UiConfig uiConfig = clientConfig2.uiConfig;
                ListConfig listConfig = (uiConfig == null ? UiConfig.DEFAULT : uiConfig).listConfig;
                if (!(listConfig == null ? ListConfig.DEFAULT : listConfig).wrapHierarchyListener) {
                    ClientConfig clientConfig3;
                    if (configHolder.cachedConfig == null) {
                        EventStream configStream = configHolder.configStream;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingSubscriber subscriber = new LatestValueSubscriber();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            configStream.subscribe(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        clientConfig3 = (ClientConfig) (value != null ? value : defaultConfig);
                    } else {
                        clientConfig3 = configHolder.cachedConfig;
                    }
                    UiConfig uiConfig2 = clientConfig3.uiConfig;
                    ListConfig listConfig2 = (uiConfig2 == null ? UiConfig.DEFAULT : uiConfig2).listConfig;
                    if (!(listConfig2 == null ? ListConfig.DEFAULT : listConfig2).wrapHierarchyListenerForLogging) {
                        break wrapCheck;
                    }
                }
                View view = this.containerView;
                HierarchyChangeListener hierarchyChangeListener = new HierarchyChangeListener(config.commonConfig.childViewCallback);
                HierarchyChangeForwarder hierarchyChangeForwarder = new HierarchyChangeForwarder(hierarchyChangeListener);
                ((RecyclerView) view).setOnHierarchyChangeListener(hierarchyChangeForwarder);
                SectionAdapter adapter = this.listAdapter;
                ConfigHolder adapterConfig = config.commonConfig.configHolder;
                ((GroupedRecyclerAdapter) adapter).config = adapterConfig;
                return;
            }
        }
        // Reached when neither wrap setting is on: the listener is installed without a forwarder.
        View view = this.containerView;
        HierarchyChangeListener hierarchyChangeListener = new HierarchyChangeListener(config.commonConfig.childViewCallback);
        ((RecyclerView) view).setOnHierarchyChangeListener(hierarchyChangeListener);
        SectionAdapter adapter = this.listAdapter;
        ConfigHolder adapterConfig = config.commonConfig.configHolder;
        ((GroupedRecyclerAdapter) adapter).config = adapterConfig;
    }

    /**
     * Adds the single HostScrollListener2 to the view's scroll listeners, creating it on the first
     * call. onPrepareLoad's two flag checks are complementary, so with an unchanged flag value it
     * calls this once per prepare.
     */
    private final void applyStackFromEnd() {
        HostScrollListener2 hostScrollListener2 = this.scrollListener2;
        if (hostScrollListener2 == null) {
            hostScrollListener2 = new HostScrollListener2(this);
            this.scrollListener2 = hostScrollListener2;
        }
        RecyclerView recyclerView = (RecyclerView) this.containerView;
        recyclerView.addOnScrollListener(hostScrollListener2);
    }

    private final void scrollToStart() {
        RecyclerView recyclerView = (RecyclerView) this.containerView;
        // Skipped when there is no layout manager or the adapter has no items, so position 0 always exists when the
        // scroll runs.
        if (recyclerView.getLayoutManager() != null && ((GroupedRecyclerAdapter) this.listAdapter).itemSource.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected final void restoreState(Bundle bundle) {
        // With no bundle, or a saved position of 0 or less (a missing key reads as 0), the list
        // goes straight to the top; a positive position such as 12 is posted as a
        // ScrollPositionRunnable that runs later on the view's thread, not during this call.
        if (bundle == null) {
            scrollToStart();
            return;
        }
        int i = bundle.getInt("scroll_position", 0);
        if (i > 0) {
            ((RecyclerView) this.containerView).post(new ScrollPositionRunnable(this, i));
        } else {
            scrollToStart();
        }
    }

    /**
     * Posted rather than run directly, so the scroll happens later on the view's thread.
     */
    @Override
    protected final void scrollToPosition(int position) {
        ((RecyclerView) this.containerView).post(new ScrollPositionRunnable(this, position));
    }

    /**
     * Passes false for the task's flag together with the caller's offset; scrTo instead passes its
     * own flag with offset 0.
     */
    @Override
    public final void scrollToItem(int position, int offset) {
        ((RecyclerView) this.containerView).post(new ScrollRangeTask(this, false, position, offset));
    }

    /**
     * Applies the response through the base init, refreshes the whole adapter if the list was
     * already initialized, may adopt the response's move configuration, and finally resets the
     * observer's item-count baseline.
     */
    @Override
    public final void handleResponse(SectionResponse response) {
        // Read before init runs, so the refresh decision reflects the state from before this
        // response.
        boolean z = this.isInitialized;
        super.init(response, false, z);
        // A first response skips notifyDataSetChanged; only a list that was already initialized
        // gets a full refresh, and only when the view and its adapter exist.
        if (z) {
            View view = this.containerView;
            if (view != null) {
                RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        AppState appState = this.sessionConfig;
        if (appState != null) {
            if (appState.flagOffset + 233 >= 0) {
                boolean flagStateRead = FlagState.current.enabled;
            }
            boolean flagStateRead = FlagState.current.enabled;
            FlagProvider flagProvider = appState.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45663528L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                // With this flag on, the move config is taken from the response only when bit
                // 0x40000000 of data.flags and bit 1 of the move config's flags are both set; a
                // null move config is tested and stored as MoveConfig.DEFAULT. In every other case
                // the previous moveConfig stays.
                if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                    SectionListData data = response.data;
                    if ((data.flags & 0x40000000) != 0) {
                        MoveConfig moveConfig = data.moveConfig;
                        if (((moveConfig == null ? MoveConfig.DEFAULT : moveConfig).flags & 1) != 0) {
                            MoveConfig responseMoveConfig = data.moveConfig;
                            this.moveConfig = responseMoveConfig == null ? MoveConfig.DEFAULT : responseMoveConfig;
                        }
                    }
                }
            }
        }
        // Records the group's item count as it stands now as the observer's baseline.
        ListChangeObserver observer = this.stateObserver;
        observer.lastItemCount = observer.group.getItemCount();
    }

    @Override
    protected final void scrTo(int i, boolean z) {
        ((RecyclerView) this.containerView).post(new ScrollRangeTask(this, z, i, 0));
    }

    @Override
    public final int getLastVisiblePosition() {
        // Resolves a tracker for the view's current layout manager and asks that tracker for the
        // position.
        return getLayoutManagerHelper(((RecyclerView) this.containerView).getLayoutManager()).getPosition();
    }

    /**
     * With the flag on, one tracker is cached per layout manager instance: a call with the same
     * manager returns the cached tracker and a different manager replaces it, while a null manager
     * gets a fresh NullVisiblePositionTracker that is not cached. With the flag off, a new tracker
     * is built on every call by the same type rules.
     */
    final VisiblePositionTracker getLayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        AppState appState = this.sessionConfig;
        if (appState != null) {
            if (appState.flagOffset + 491 >= 0) {
                boolean flagStateRead = FlagState.current.enabled;
            }
            boolean flagStateRead = FlagState.current.enabled;
            FlagProvider flagProvider = appState.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45833727L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                    if (layoutManager == null) {
                        return new NullVisiblePositionTracker();
                    }
                    if (layoutManager == this.cachedLayoutManager && this.cachedLayoutManagerHelper != null) {
                        return this.cachedLayoutManagerHelper;
                    }
                    this.cachedLayoutManager = layoutManager;
                    // LinearLayoutManager subclasses such as GridLayoutManager also match here; a
                    // manager that is neither linear nor flow gets the null tracker.
                    if (layoutManager instanceof LinearLayoutManager) {
                        this.cachedLayoutManagerHelper = new LinearVisiblePositionTracker((LinearLayoutManager) layoutManager);
                    } else if (layoutManager instanceof FlowLayoutManager) {
                        this.cachedLayoutManagerHelper = new FlowLayoutTracker((FlowLayoutManager) layoutManager);
                    } else {
                        this.cachedLayoutManagerHelper = new NullVisiblePositionTracker();
                    }
                    return this.cachedLayoutManagerHelper;
                }
            }
        }
        if (layoutManager == null) {
            return new NullVisiblePositionTracker();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return new LinearVisiblePositionTracker((LinearLayoutManager) layoutManager);
        }
        if (layoutManager instanceof FlowLayoutManager) {
            return new FlowLayoutTracker((FlowLayoutManager) layoutManager);
        }
        return new NullVisiblePositionTracker();
    }

    /**
     * Forwards a drag move from adapter position i to i2 to the section that owns both positions,
     * returning true only when that section took the move; every failed condition ends in false.
     */
    @Override
    public final boolean onItemMove(int i, int i2) {
        MoveConfig moveConfig = this.moveConfig;
        boolean moved = false;
        if (moveConfig != null) {
            MoveMode moveMode = moveConfig.moveMode;
            // The mode number is remapped so that 0 becomes 1, 1 becomes 2, 2 becomes 3 and
            // anything else 0; only remapped mode 2, that is mode number 1, goes on to handle the
            // move.
            int modeNumber = (moveMode == null ? MoveMode.DEFAULT : moveMode).modeNumber;
            int mode;
            if (modeNumber != 0) {
                if (modeNumber != 1) {
                    if (modeNumber != 2) {
                        mode = 0;
                    } else {
                        mode = 3;
                    }
                } else {
                    mode = 2;
                }
            } else {
                mode = 1;
            }
            if (mode != 0 && mode == 2) {
                AppState appState = this.sessionConfig;
                if (appState != null) {
                    if (appState.flagOffset + 233 >= 0) {
                        boolean flagStateRead = FlagState.current.enabled;
                    }
                    boolean flagStateRead = FlagState.current.enabled;
                    FlagProvider flagProvider = appState.flagProvider;
                    if (flagProvider != null) {
                        ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                        if (flagMap == null) {
                            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45663528L);
                        SectionItem sectionItem = null;
                        if (flagEntry == null) {
                            flagEntry = null;
                        }
                        // Moving an item onto its own position is ignored.
                        if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value && i != i2) {
                            AdapterGroup adapterGroup = this.layoutState;
                            boolean frozen = adapterGroup.isFrozen;
                            // Both global positions are looked up to their adapter entries; a
                            // position that no entry covers gives null and no move.
                            AdapterEntry p = adapterGroup.findEntry(i);
                            AdapterEntry p2 = adapterGroup.findEntry(i2);
                            if (p != null && p2 != null) {
                                ItemAdapter itemAdapter = p2.adapter;
                                ItemAdapter itemAdapter2 = p.adapter;
                                // Moves between two different adapters are refused.
                                if (itemAdapter2 == itemAdapter) {
                                    // The first section item whose adapter is the shared one owns
                                    // the move.
                                    for (SectionItem sectionItem2 : (List<SectionItem>) this.items) {
                                        if (sectionItem2.getAdapter() == itemAdapter2) {
                                            sectionItem = sectionItem2;
                                            break;
                                        }
                                    }
                                    if (sectionItem instanceof DimensionListener) {
                                        // Global positions become local by subtracting each
                                        // entry's startPosition. With startPosition 10 and 5
                                        // items, moving 12 to 14 gives 2 to 4, both under 5, so
                                        // onRangeChanged(2, 4) runs and true is returned.
                                        int i3 = i - p.startPosition;
                                        int i4 = i2 - p2.startPosition;
                                        if (i3 >= 0 && i4 >= 0 && i3 < itemAdapter2.getItemCount() && i4 < itemAdapter.getItemCount()) {
                                            ((DimensionListener) sectionItem).onRangeChanged(i3, i4);
                                            return true;
                                        }
                                    }
                                    return moved;
                                }
                            }
                        }
                    }
                }
            }
        }
        return moved;
    }

    /**
     * Tears down in order: base cleanup and section clearing, unregistering the update scheduler
     * and the adapter listener, disposing the subscription, running any pending disposal and
     * marking the list destroyed. Then the helper, scroll listeners, drag helper, adapter and view
     * pool are detached from the RecyclerView.
     */
    @Override
    public void onShutdown() {
        this.savedState = null;
        cancelPendingWork();
        releaseResources();
        detachFromView();
        super.clearSections();
        SectionListener sectionListener = this.updateScheduler;
        sectionListener.owner.registry.unregister(sectionListener);
        AdapterListener adapterListener = this.adapterListener;
        if (adapterListener != null) {
            ((GroupedRecyclerAdapter) this.listAdapter).adapterListeners.remove(adapterListener);
            this.adapterListener = null;
        }
        DisposableHelper.dispose((AtomicReference) this.subscriptionRef);
        ExperimentFlags flags = this.experimentFlags;
        if (flags != null) {
            int defaultLevel = ExperimentDefaults.level;
            // At this flag level, all of the adapter's observers and adapter listeners are dropped
            // and the adapter stops listening to its item source.
            if (flags.isEnabledFor(1074279055, 4)) {
                SectionAdapter sectionAdapter = this.listAdapter;
                GroupedRecyclerAdapter groupedRecyclerAdapter = (GroupedRecyclerAdapter) sectionAdapter;
                groupedRecyclerAdapter.observable.observers.clear();
                groupedRecyclerAdapter.adapterListeners.clear();
                groupedRecyclerAdapter.itemSource.unregister((ItemSourceListener) sectionAdapter);
            }
        }
        DisposableHandle pendingDisposable = this.pendingDisposable;
        if (pendingDisposable != null) {
            RunnableDisposable runnableDisposable = (RunnableDisposable) pendingDisposable;
            // getAndSet(null) takes the runnable out before running it, so it runs at most once
            // even when another thread does the same.
            if (runnableDisposable.get() != null) {
                Object andSet = runnableDisposable.getAndSet(null);
                if (andSet != null) {
                    ((Runnable) andSet).run();
                }
            }
            this.pendingDisposable = null;
        }
        for (SectionObserver sectionObserver : (List<SectionObserver>) this.listeners) {}
        // Written under the instance lock, so code synchronizing on this object sees the destroyed
        // state.
        synchronized (this) {
            this.destroyed = true;
        }
        RecyclerHelper recyclerHelper = this.recyclerHelper;
        if (recyclerHelper != null) {
            recyclerHelper.detach((RecyclerView) this.containerView);
            this.recyclerHelper = null;
        }
        AppState appState = this.sessionConfig;
        clearListeners: {
            if (appState != null) {
                if (appState.flagOffset + 320 >= 0) {
                    boolean flagStateRead = FlagState.current.enabled;
                }
                boolean flagStateRead = FlagState.current.enabled;
                FlagProvider flagProvider = appState.flagProvider;
                if (flagProvider != null) {
                    ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                    if (flagMap == null) {
                        flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45719181L);
                    if (flagEntry == null) {
                        flagEntry = null;
                    }
                    // With this flag on, every scroll listener on the view is removed; otherwise
                    // only the listener added through applyStackFromEnd, if one was created.
                    if (flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value) {
                        ((RecyclerView) this.containerView).clearOnScrollListeners();
                        break clearListeners;
                    }
                }
            }
            HostScrollListener2 hostScrollListener2 = this.scrollListener2;
            if (hostScrollListener2 != null) {
                ((RecyclerView) this.containerView).removeOnScrollListener(hostScrollListener2);
            }
        }
        ViewAttachListener viewAttachListener = this.itemTouchHelper;
        // attach(null) detaches the drag helper from the view, and clearing the tag stops the view
        // from holding on to it.
        if (viewAttachListener != null && this.dragCallback != null) {
            viewAttachListener.attach(null);
            this.itemTouchHelper = null;
            this.dragCallback = null;
            ((RecyclerView) this.containerView).setTag(R.id.item_touch_helper, null);
        }
        RecyclerView recyclerView = (RecyclerView) this.containerView;
        recyclerView.setAdapter(null);
        recyclerView.setRecycledViewPool(null);
        // Dropping the cached manager and tracker means a later lookup builds a fresh tracker.
        this.cachedLayoutManager = null;
        this.cachedLayoutManagerHelper = null;
    }

    @Override
    protected final void onLoad(Object obj, LoadContext context) {
        // The loaded object must be a SectionResponse; any other type fails the cast.
        handleLoad((SectionResponse) obj, context);
    }

    /**
     * Resets the list for a new load. When retainItems is set and scrolling is enabled, the first
     * section is kept: its items are not collected for disposal and its adapter entry stays in the
     * group; everything else is disposed, removed and reset.
     */
    @Override
    public final void prepareLoad(boolean retainItems) {
        int disposeIndex = 0;
        this.isOffline = false;
        this.isInitialized = false;
        boolean z = retainItems && this.isScrollEnabled;
        AppState a = this.sessionConfig;
        boolean keepTrackedObjects;
        if (a != null) {
            if (a.flagOffset + 453 >= 0) {
                boolean flagStateRead = FlagState.current.enabled;
            }
            boolean flagStateRead = FlagState.current.enabled;
            FlagProvider flagProvider = a.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45810673L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                // keepTrackedObjects only affects ProtoExtensionHolder children of composite
                // items; top-level holders are collected either way.
                keepTrackedObjects = flagEntry != null && flagEntry.valueCase == 1 && (Boolean) flagEntry.value;
            } else {
                keepTrackedObjects = false;
            }
        } else {
            keepTrackedObjects = false;
        }
        List list = new ArrayList<>();
        // Starting at index 1 skips the retained first section.
        int i = retainItems && this.isScrollEnabled ? 1 : 0;
        List list2;
        while (true) {
            list2 = this.items;
            if (i >= list2.size()) {
                break;
            }
            SectionItem sectionItem = (SectionItem) list2.get(i);
            for (int i2 = 0; i2 < sectionItem.getAdapter().getItemCount(); i2++) {
                Object g = sectionItem.getAdapter().getItem(i2);
                // Every item of every remaining section is checked: RetainedStateHolder and
                // ProtoExtensionHolder items are collected, and a CompositeItem adds matching
                // children one level deep.
                if (g instanceof RetainedStateHolder) {
                    list.add((RetainedStateHolder) g);
                } else if (g instanceof ProtoExtensionHolder) {
                    list.add((ProtoExtensionHolder) g);
                } else if (g instanceof CompositeItem) {
                    List children = ((CompositeItem) g).children;
                    // A copy is iterated, so the loop is unaffected if children changes meanwhile.
                    // Inside a CompositeItem, ProtoExtensionHolder children are collected only when
                    // keepTrackedObjects is on.
                    for (Object obj : new ArrayList<>(children)) {
                        if (obj instanceof RetainedStateHolder) {
                            list.add((RetainedStateHolder) obj);
                            continue;
                        }
                        if (keepTrackedObjects && obj instanceof ProtoExtensionHolder) {
                            list.add((ProtoExtensionHolder) obj);
                        }
                    }
                }
            }
            i++;
        }
        Executor executor = this.executor;
        // With an executor, the collected list goes to a CallAllRunnable run there; without one,
        // dispose is called on each entry in order on this thread.
        if (executor != null) {
            executor.execute(new CallAllRunnable(list));
        } else {
            int size = list.size();
            for (; disposeIndex < size; disposeIndex++) {
                ((ProtoExtensionHolder) list.get(disposeIndex)).dispose();
            }
        }
        AdapterGroup adapterGroup = this.layoutState;
        // The main-thread check runs before the emptiness test, so a call from another thread
        // throws even for an empty group.
        if (z) {
            List list3 = adapterGroup.entries;
            int size2 = list3.size() - 1;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // Needs at least two entries, and entry 0 is kept. With entries starting at 0, 3 and 7
            // and the last holding 2 items, end is 9 and start is 3, so entries 2 and 1 are
            // removed and a removal of 6 items from position 3 is announced.
            if (!list3.isEmpty() && size2 > 0 && size2 < list3.size()) {
                AdapterEntry adapterEntry = (AdapterEntry) list3.get(size2);
                ItemAdapter lastAdapter = adapterEntry.adapter;
                int end = adapterEntry.startPosition + lastAdapter.getItemCount();
                int start = ((AdapterEntry) list3.get(1)).startPosition;
                // Removing from the last index down keeps the lower indices valid during the loop;
                // rebuildIndex then runs once afterwards.
                for (; size2 > 0; size2--) {
                    adapterGroup.removeEntry(size2);
                }
                adapterGroup.rebuildIndex();
                int removedCount = end - start;
                if (removedCount > 0) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    adapterGroup.observable.notifyRangeRemoved(start, removedCount);
                }
            }
        } else {
            // Without retention the whole group is cleared.
            adapterGroup.clear();
        }
        super.clearSections();
        // The items list is emptied in both cases, the retained section's item included, although
        // its adapter entry stays in the group.
        list2.clear();
        this.itemKeys.clear();
        this.itemIndex.clear();
        this.keyedCache.clear();
        this.sessionId = "";
        this.pendingLoad = null;
        SectionListener sectionListener = this.updateScheduler;
        // The update scheduler is given the empty state before it is reset.
        sectionListener.update(this.emptyState, null);
        super.resetScrollState();
        this.pendingItems.clear();
        this.pendingRemovals.clear();
        this.pendingMoves.clear();
        this.trigger = null;
        sectionListener.reset();
        for (SectionObserver sectionObserver : (List<SectionObserver>) this.listeners) {}
        this.layoutSaver.isPresent();
        // As after a response, the observer's baseline becomes the group's count once the reset is
        // done.
        ListChangeObserver observer = this.stateObserver;
        observer.lastItemCount = observer.group.getItemCount();
    }

    /**
     * Connects the view to its adapter and helpers before a load: first the shared view pool, then
     * the factory's RecyclerHelper or a direct adapter set, then the scroll listener and, when a
     * move config exists, the drag helper.
     */
    @Override
    protected final void onPrepareLoad() {
        HolderRegistry recyclerViewFactory = this.viewPool;
        // Only a RecyclerFactoryAdapter supplies a recycled view pool; other registries leave the
        // view's pool unchanged.
        if (recyclerViewFactory instanceof RecyclerFactoryAdapter) {
            View containerView = this.containerView;
            ViewHolderPool recycledViewPool = ((RecyclerFactoryAdapter) recyclerViewFactory).recycledViewPool;
            ((RecyclerView) containerView).setRecycledViewPool(recycledViewPool);
        }
        BinderFactory factory = this.binderFactory;
        View view = this.containerView;
        SectionAdapter sectionAdapter = this.listAdapter;
        GroupedRecyclerAdapter groupedRecyclerAdapter = (GroupedRecyclerAdapter) sectionAdapter;
        RecyclerView recyclerView = (RecyclerView) view;
        RecyclerHelper recyclerHelper = ((ViewFactory) factory).create(recyclerView, groupedRecyclerAdapter);
        this.recyclerHelper = recyclerHelper;
        // The adapter is set on the view and fully refreshed here only when the factory returns no
        // helper.
        if (recyclerHelper != null) {
            recyclerHelper.attach(recyclerView);
        } else {
            RecyclerView.Adapter recyclerAdapter = (RecyclerView.Adapter) sectionAdapter;
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
        }
        AppState sessionConfig = this.sessionConfig;
        ExperimentFlag enabledEntry = null;
        // Without the flag, the scroll listener is added before the drag helper is attached.
        if (sessionConfig != null) {
            if (sessionConfig.flagOffset + 260 >= 0) {
                boolean flagStateRead = FlagState.current.enabled;
            }
            boolean flagStateRead = FlagState.current.enabled;
            FlagProvider flagProvider = sessionConfig.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45675808L);
                if (flagEntry == null) {
                    flagEntry = null;
                }
                if (flagEntry == null || flagEntry.valueCase != 1 || !(Boolean) flagEntry.value) {
                    applyStackFromEnd();
                }
            } else {
                applyStackFromEnd();
            }
        } else {
            applyStackFromEnd();
        }
        // moveConfig is set only by handleResponse, so the drag helper appears only after a
        // response carried one; DragCallback is told whether the layout manager is a
        // FlowLayoutManager, and the helper is kept in the view tag that onShutdown clears.
        if (this.moveConfig != null) {
            this.dragCallback = new DragCallback(this, recyclerView.getLayoutManager() instanceof FlowLayoutManager);
            this.itemTouchHelper = new ViewAttachListener(this.dragCallback);
            this.itemTouchHelper.attach(recyclerView);
            recyclerView.setTag(R.id.item_touch_helper, this.itemTouchHelper);
        }
        // With the flag, the scroll listener is added after the drag helper is attached.
        if (sessionConfig != null) {
            if (sessionConfig.flagOffset + 260 >= 0) {
                boolean flagStateRead = FlagState.current.enabled;
            }
            boolean flagStateRead = FlagState.current.enabled;
            FlagProvider flagProvider = sessionConfig.flagProvider;
            if (flagProvider != null) {
                ExperimentConfig flagMap = flagProvider.getConfig().flagMap;
                if (flagMap == null) {
                    flagMap = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45675808L);
                if (flagEntry != null) {
                    enabledEntry = flagEntry;
                }
                if (enabledEntry != null && enabledEntry.valueCase == 1 && (Boolean) enabledEntry.value) {
                    applyStackFromEnd();
                }
            }
        }
        this.layoutSaver.isPresent();
    }
}
