/*
 * Builds a scrolling list from server responses: each response entry becomes an item whose section
 * is inserted into an AdapterGroup, which drives the RecyclerView's adapter. The list keeps three
 * views of its content in step: parallel lists of items and the data they were made from, a
 * key-to-item map with a keyed cache, and the AdapterGroup's section entries. The constructor
 * reads experiment flags, may restore a saved ItemListState, subscribes to a filtered datasource
 * and registers listeners on the adapter. Responses arrive through handleLoad, go to loadResponse
 * for RELOAD or applyResponse otherwise, and end in updateItems/addItem. setEnabled(false) and
 * refresh2 work as a pair that suspends and restores item animations through a shared counter, and
 * every adapter notification requires the main thread.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

import j$.util.Comparator$_CC;
import j$.util.List$_EL;
import j$.util.Map$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Abstract list controller: subclasses supply scrolling, scroll-position saving and first-start
 * work, and the shared state below is mostly mutated on the main thread, apart from the
 * lock-guarded loading fields.
 */
public abstract class ItemListView extends BaseItemList implements View.OnClickListener, RetryHandler, ItemListCallbacks, ItemSectionController {
    /**
     * Cleared by applyResponse on non-keeping responses unless that response is the first load, so
     * it can only stay true through the first load.
     */
    public boolean isScrollEnabled;
    /**
     * Dropped to null by reset before each applied response.
     */
    public Continuation currentResult;
    /**
     * Set on the first onStart so onFirstStart runs once; later starts do work only when
     * needsReload is set.
     */
    private boolean loadStarted;
    /**
     * Created once, by the first loadResponse, when still null.
     */
    public Subscription disposable;
    /**
     * When true, the next onStart reloads even if loading already started, and it is cleared once
     * a reload or refresh has been issued.
     */
    public boolean needsReload;
    public volatile boolean isPaused;
    /**
     * Turns true after the first applied response; handleLoad passes it as keepExisting, so later
     * responses append without replacing offline state, settings or session id.
     */
    public boolean isActive;
    /**
     * Guards reads of isLoadingEnabled and loadStatus, which may be read off the main thread.
     */
    public final Object lock = new Object();
    /**
     * Starts with a random positive id; replaced by the saved one on restore only when the new
     * layout flag is on.
     */
    public FlingState flingState;
    /**
     * Session id from the latest non-keeping response, saved in getState.
     */
    public String sessionId;
    /**
     * While true, isReady returns false whatever else holds.
     */
    public boolean isOffline;
    /**
     * Set by setEnabled and cleared by refresh2.
     */
    private final AtomicBoolean isBound;
    /**
     * Records that setEnabled suspended animations so that the next refresh2 releases exactly one
     * suspension.
     */
    private boolean hasDetachedAdapter;
    /**
     * Number of outstanding animation suspensions; the animator is taken away at the first and
     * handed back when it falls to 0.
     */
    public int pendingSuspendCount;
    /**
     * The animator removed at the first suspension, held until restoreItemAnimator runs.
     */
    private RecyclerView.ItemAnimator savedItemAnimator;
    /**
     * Only ever cleared here, in refresh2.
     */
    private final AtomicBoolean isAttached;
    public final View containerView;
    /**
     * Always used as a GroupedRecyclerAdapter; the constructor and loadResponse swap its
     * AdapterGroup.
     */
    public final AdapterMarker listAdapter;
    public final EventBus clickHandler;
    /**
     * Turns response data plus optional restored state into a NamedItem; a null result means the
     * data is skipped.
     */
    private final SectionControllerFactory itemFactory;
    private final SectionListHandle loader;
    /**
     * Receives state code 1 when the list is ready and 3 when it is not.
     */
    private final PositionCallback progressReporter;
    /**
     * Holds a HotConfig, or a future that is waited on when the config is still null.
     */
    public final LoadingConfigSource configHolder;
    final ComponentRenderer componentRenderer;
    protected final HomeClientProvider sessionConfig;
    protected final ElementsClient layoutOverride;
    /**
     * Decided once in the constructor from the session config's flag; also selects main-thread
     * checks and flingState restore.
     */
    public final boolean useNewLayout;
    /**
     * Read by setContinuation; set from the layout override client's flag.
     */
    public final boolean isSecondaryEnabled;
    /**
     * The section container behind the adapter; its entries order what is shown on screen.
     */
    public final AdapterGroup layoutState;
    /**
     * Items in list order; itemKeys holds the data each was made from at the same index, and every
     * add, set and remove touches both.
     */
    public final List items;
    public final List itemKeys;
    public final List listeners;
    /**
     * Key-to-item map kept alongside keyedCache; only items with a non-empty key from extractTitle
     * are entered.
     */
    public final Map itemIndex;
    public final KeyedCache keyedCache;
    /**
     * Tracks continuation state and is itself an adapter listener; reset clears it and getState
     * saves its pending retry data.
     */
    public final ItemListUpdater updateScheduler;
    /**
     * Lets isReady report true on the first load when a RELOAD continuation is available, even if
     * the loader is not ready.
     */
    public boolean isFirstLoad;
    /**
     * Returned by isReady2 under lock.
     */
    public boolean isLoadingEnabled;
    public LoadStatus loadStatus;
    public final Optional layoutListenerOptional;
    public final MetricsBuffer metrics;
    public final Executor executor;
    private final SessionState sessionState;
    /**
     * Layout settings from the last non-keeping response or from restored state; applyStackFromEnd
     * reads them.
     */
    private ItemConfig recyclerSettings;
    /**
     * Last continuation requested, saved in getState and restored in the constructor.
     */
    public Continuation lastTrigger;
    /**
     * The observer subscribed to the filtered datasource, kept for the life of the list.
     */
    public final Subscription initSubscriptionHolder;
    private final ScrollListenerImpl scrollListener;
    /**
     * Filled with a DefaultListener during construction when still null, then registered on the
     * adapter.
     */
    public AdapterListener layoutListener;

    /**
     * Order matters: flags are resolved first because they pick the AdapterGroup mode and thread
     * checks, saved state is restored before the datasource subscription, and adapter listeners
     * are registered last before the first update.
     */
    public ItemListView(ItemListBuilder itemListBuilder) {
        super(itemListBuilder.savedState != null ? itemListBuilder.savedState.baseState : null, itemListBuilder.service, itemListBuilder.eventBus, new Object(), itemListBuilder.errorHelper, itemListBuilder.interactionLogger, itemListBuilder.visualElementContainers);
        // nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1, so the id lands in 1 to
        // Integer.MAX_VALUE and is never 0.
        int flingId = new Random().nextInt(Integer.MAX_VALUE) + 1;
        this.flingState = new FlingState(1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, flingId);
        this.sessionId = "";
        boolean secondaryEnabled = false;
        this.isOffline = false;
        this.isBound = new AtomicBoolean(false);
        this.hasDetachedAdapter = false;
        this.pendingSuspendCount = 0;
        this.savedItemAnimator = null;
        new Rect();
        this.isAttached = new AtomicBoolean(false);
        this.containerView = itemListBuilder.view;
        this.listAdapter = itemListBuilder.presenterAdapter;
        this.clickHandler = itemListBuilder.eventBus;
        this.itemFactory = itemListBuilder.uiControllerFactory;
        this.loader = itemListBuilder.sectionListRefresher;
        this.progressReporter = itemListBuilder.refreshUiController;
        this.configHolder = itemListBuilder.hotConfigSupplier;
        this.componentRenderer = itemListBuilder.componentRenderer;
        this.sessionConfig = itemListBuilder.homeClient;
        this.layoutOverride = itemListBuilder.elementsClientExperimentFlags;
        boolean newLayoutEnabled;
        // The flag counts as on only if the client, its config source and the flag entry all exist
        // and the flag holds a boolean case set to true; any missing link yields false.
        if (this.sessionConfig != null) {
            if (this.sessionConfig.version + 381 >= 0) {
                boolean flagsEnabled = FlagState.instance.enabled;
            }
            boolean flagsEnabled = FlagState.instance.enabled;
            ConfigSource source = this.sessionConfig.configSource;
            if (source != null) {
                ExperimentConfig flagSet = source.getConfig().flagSet;
                if (flagSet == null) {
                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45763000L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    newLayoutEnabled = true;
                } else {
                    newLayoutEnabled = false;
                }
            } else {
                newLayoutEnabled = false;
            }
        } else {
            newLayoutEnabled = false;
        }
        this.useNewLayout = newLayoutEnabled;
        // Same resolution as above against the layout override client, producing
        // isSecondaryEnabled.
        if (this.layoutOverride != null) {
            if (this.layoutOverride.version + 112 >= 0) {
                boolean flagsEnabled = FlagState.instance.enabled;
            }
            boolean flagsEnabled = FlagState.instance.enabled;
            ConfigSource source = this.layoutOverride.configSource;
            if (source != null) {
                ExperimentConfig flagSet = source.getConfig().flagSet;
                if (flagSet == null) {
                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45822202L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    secondaryEnabled = true;
                }
            }
        }
        this.isSecondaryEnabled = secondaryEnabled;
        // The AdapterGroup mode follows the session flag resolved above.
        this.layoutState = new AdapterGroup(newLayoutEnabled);
        ComponentRendererWrapper rendererWrapper = new ComponentRendererWrapper(this.componentRenderer);
        Optional emptyOptional = Optional.empty();
        new PresenterRegistry(rendererWrapper, emptyOptional, newLayoutEnabled);
        this.items = new ArrayList<>();
        this.itemKeys = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.itemIndex = new HashMap<>();
        // Starts empty; entries are added and removed alongside itemIndex.
        this.keyedCache = new HashKeyedCache(null);
        ItemKeyProvider keyProvider = itemListBuilder.itemKeys;
        this.updateScheduler = new ItemListUpdater(this, keyProvider);
        this.isFirstLoad = true;
        this.isLoadingEnabled = true;
        this.loadStatus = null;
        this.layoutListenerOptional = Optional.empty();
        this.metrics = itemListBuilder.metrics;
        ServiceClient service = itemListBuilder.service;
        EventBus eventBus = itemListBuilder.eventBus;
        Object loaderLock = new Object();
        ErrorHelper errorHelper = itemListBuilder.errorHelper;
        InteractionLogger interactionLogger = itemListBuilder.interactionLogger;
        new ContinuationLoader(service, eventBus, loaderLock, errorHelper, interactionLogger);
        this.executor = itemListBuilder.backgroundExecutor;
        ListParent savedState = itemListBuilder.savedState;
        if (savedState instanceof ItemListState) {
            ListParent parentState = ((ItemListState) savedState).parentState;
        }
        // With the new layout, construction must happen on the main thread, otherwise
        // IllegalStateException is thrown.
        if (newLayoutEnabled && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Enables onStart to reattach scheduled continuations through ContinuationReattacher.
        if (itemListBuilder.enableReattachingUnresolvedContinuations) {
            isInitialized = true;
        }
        ListParent restoredState = itemListBuilder.savedState;
        // Restore path: recyclerSettings is set before applyStackFromEnd so the saved stacking
        // applies, items are rebuilt by pairing saved keys with saved child states, then
        // continuation, trigger and session data are restored.
        if (restoredState instanceof ItemListState) {
            ItemListState state = (ItemListState) restoredState;
            this.sessionState = state.sessionState;
            this.recyclerSettings = state.recyclerSettings;
            StreamHandle streamHandle = state.streamHandle;
            ExtraParams extraParams = state.extraParams;
            if (newLayoutEnabled) {
                this.flingState = state.flingState;
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
            }
            applyStackFromEnd();
            // Each saved item key is paired by position with the child state saved by getState for
            // that item.
            updateItems(state.itemKeys, state.childStates);
            this.isOffline = state.isOffline;
            // Runs after updateItems, whose submit(null) would otherwise come after the restored
            // continuation data.
            this.updateScheduler.restore(state.continuationData);
            this.lastTrigger = state.lastTrigger;
            this.sessionId = state.sessionId;
            notifyStateChanged();
        } else {
            // Without saved state a fresh SessionState is used and no items are created here.
            this.sessionState = new SessionState();
        }
        // Datasource values pass through ItemFilter inside a SequenceBuffer before reaching
        // ItemConsumer, which gets this list.
        RxObservable itemListObservable = itemListBuilder.datasource;
        ItemFilter filter = new ItemFilter(this);
        RxObservable filteredObservable = new SequenceBuffer(itemListObservable, filter);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        ItemConsumer consumer = new ItemConsumer(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        CallbackObserver observer = new CallbackObserver(consumer, errorConsumer, emptyAction);
        // A NullPointerException from subscribing is rethrown unchanged. Any other throwable goes
        // through throwIfFatal and ErrorReporter6.onError and is then rethrown as a
        // NullPointerException carrying the original as its cause.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            filteredObservable.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        this.initSubscriptionHolder = observer;
        ((GroupedRecyclerAdapter) this.listAdapter).setAdapterGroup(this.layoutState);
        InteractionLogger scrollLogger = itemListBuilder.interactionLogger;
        this.scrollListener = new ScrollListenerImpl(scrollLogger);
        ((GroupedRecyclerAdapter) this.listAdapter).listenerRegistry.listeners.add(this.scrollListener);
        InteractionLogger secondaryLogger = itemListBuilder.interactionLogger;
        ScrollListenerImpl secondaryListener = new ScrollListenerImpl(secondaryLogger);
        ((GroupedRecyclerAdapter) this.listAdapter).listenerRegistry.listeners.add(secondaryListener);
        ItemListObserver listObserver = new ItemListObserver(this);
        ((GroupedRecyclerAdapter) this.listAdapter).listenerRegistry.listeners.add(listObserver);
        ((GroupedRecyclerAdapter) this.listAdapter).adapterListeners.add(this.updateScheduler);
        if (this.layoutListener == null) {
            this.layoutListener = new DefaultListener(this);
        }
        AdapterListener listener = this.layoutListener;
        ((GroupedRecyclerAdapter) this.listAdapter).adapterListeners.add(listener);
        // First update with the inherited anchor position and no continuation data.
        this.updateScheduler.update(anchorPosition, null);
    }

    /**
     * Returns the key of a KeyedItem, or null for other items and for a null or empty key; for
     * example a key of "" gives null, so callers skip the keyed cache and map.
     */
    public static final String extractTitle(NamedItem item) {
        boolean isKeyed = item instanceof KeyedItem;
        String fallback = null;
        String key;
        if (isKeyed) {
            key = ((KeyedItem) item).getKey();
        } else {
            key = null;
        }
        return !TextUtils.isEmpty(key) ? key : fallback;
    }

    /**
     * Applies one response: pending requests are reset, headers replaced, and unless keepExisting
     * the offline flag, layout settings and session id are taken from the response; the items are
     * then appended and listeners told whether the content is new.
     */
    private final void applyResponse(ResponseWrapper response, int mode, boolean isFirstLoad, boolean keepExisting) {
        ImmutableList headers = response.getContents();
        // Pending requests, scheduled tasks and retries are dropped before new content goes in.
        reset();
        setHeaderItems(headers);
        notifyStateChanged();
        boolean isNewContent = !keepExisting;
        if (!keepExisting) {
            // Example: on a non-first load isFirstLoad is false, so isScrollEnabled becomes false;
            // on the first load it keeps its value.
            this.isScrollEnabled = isFirstLoad && this.isScrollEnabled;
            this.isOffline = response.message.isOffline;
            notifyStateChanged();
        }
        if (!keepExisting) {
            SectionResponse message = response.message;
            ItemConfig config;
            // When the bit tested in bitField0 is set, itemConfig (or its default when null)
            // becomes the settings; otherwise settings fall back to null and stacking is left as
            // is.
            if ((message.bitField0 & 0x8000000) != 0) {
                config = message.itemConfig;
                if (config == null) {
                    config = ItemConfig.DEFAULT_INSTANCE;
                }
            } else {
                config = null;
            }
            this.recyclerSettings = config;
            applyStackFromEnd();
        }
        LoadingConfigSource holder = this.configHolder;
        // Whichever branch runs, sessionId is replaced by the response's only when keepExisting is
        // false; the hot config is still resolved, which can block on configFuture.
        sessionIdUpdate:
        {
            if (holder != null) {
                HotConfig hotConfig;
                // With no loaded config the future is waited on through a blocking observer, and a
                // null result is replaced by the default HotConfig.
                if (holder.config == null) {
                    RxSingle configSingle = holder.configFuture;
                    Object fallback = HotConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new BlockingObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                        configSingle.subscribeActual(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = observer.blockingGet();
                    hotConfig = (HotConfig) (value != null ? value : fallback);
                } else {
                    hotConfig = holder.config;
                }
                if (hotConfig != null) {
                    HotConfig currentConfig;
                    if (holder.config == null) {
                        RxSingle configSingle = holder.configFuture;
                        Object fallback = HotConfig.DEFAULT_INSTANCE;
                        BlockingObserver observer = new BlockingObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                            configSingle.subscribeActual(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object value = observer.blockingGet();
                        currentConfig = (HotConfig) (value != null ? value : fallback);
                    } else {
                        currentConfig = holder.config;
                    }
                    ServerConfig serverConfig = currentConfig.serverConfig;
                    if ((serverConfig == null ? ServerConfig.DEFAULT_INSTANCE : serverConfig).enabled) {
                        String newSessionId = response.message.sessionId;
                        if (!keepExisting) {
                            this.sessionId = newSessionId;
                        }
                        break sessionIdUpdate;
                    }
                }
            }
            if (!keepExisting) {
                this.sessionId = response.message.sessionId;
            }
        }
        // Response items are appended with no restored states.
        updateItems(response.getItemData(), null);
        // From here on handleLoad passes keepExisting true for later responses.
        this.isActive = true;
        // Listeners get the response plus whether it replaced session data, which is the inverse
        // of keepExisting.
        for (NetworkResponseListener listener : (List<NetworkResponseListener>) this.listeners) {
            listener.onResponse(response, isNewContent);
        }
    }

    /**
     * Each data entry is paired by position with a restored state when one remains, so a shorter
     * restored list leaves the remaining items without state.
     */
    private final void updateItems(List responseDataList, List restoredStateList) {
        Iterator iterator = responseDataList.iterator();
        Iterator restoredIterator;
        if (restoredStateList != null) {
            restoredIterator = restoredStateList.iterator();
        } else {
            restoredIterator = null;
        }
        List dataList = new ArrayList<>();
        while (iterator.hasNext()) {
            ItemRange result = addItem(iterator.next(), restoredIterator != null && restoredIterator.hasNext() ? (ListParent) restoredIterator.next() : null,
                    -1, false, -1);
            if (result != null) {
                dataList.add(result);
            }
        }
        // The returned ranges are sorted by start and adjacent ones merged. Example: (2,3), (5,1),
        // (8,2) gives start 2 with count 3, then 5 equals 2+3 so count becomes 4, then 8 differs
        // from 6 so (2,4) is sent and (8,2) is sent after the loop.
        if (!dataList.isEmpty()) {
            BaseAdapterGroup group = this.layoutState;
            if (!dataList.isEmpty()) {
                ArrayList sortedRanges = new ArrayList<>(dataList);
                List$_EL.sort(sortedRanges, Comparator$_CC.comparing(new RangeStartFunction()));
                int start = ((ItemRange) sortedRanges.get(0)).start;
                int size = sortedRanges.size();
                int count = 0;
                // Adjacent ranges are merged into a single insert notification.
                for (int i = 0; i < size; i++) {
                    ItemRange range = (ItemRange) sortedRanges.get(i);
                    int rangeStart = range.start;
                    if (rangeStart == start + count) {
                        count += range.count;
                    } else {
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalStateException("Not in application's main thread");
                        }
                        group.notifier.notifyRangeInserted(start, count);
                        count = range.count;
                        start = rangeStart;
                    }
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                group.notifier.notifyRangeInserted(start, count);
            }
        }
        // The updater is notified with no data once all items are in.
        this.updateScheduler.submit(null);
    }

    /**
     * Applies stackFromEnd to a LinearLayoutManager or FlowLayoutManager when settings ask for it,
     * then runs a LoadCallback once.
     */
    private final void applyStackFromEnd() {
        ItemConfig settings = this.recyclerSettings;
        if (settings != null && settings.stackFromEnd) {
            View view = this.containerView;
            if (view instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
                } else if (layoutManager instanceof FlowLayoutManager) {
                    FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
                    // RecyclerView's LayoutManager throws IllegalStateException if this runs
                    // during layout or scroll.
                    flowLayoutManager.assertNotInLayoutOrScroll(null);
                    // requestLayout is called only when stackFromEnd changes from false to true, so repeated
                    // calls do not relayout.
                    if (!flowLayoutManager.stackFromEnd) {
                        flowLayoutManager.stackFromEnd = true;
                        flowLayoutManager.requestLayout();
                    }
                }
            }
        }
        // The future is already complete with FALSE; the callback is attached through
        // DirectExecutor.INSTANCE, wrapped with the default error handler and the current trace.
        Boolean initialValue = Boolean.FALSE;
        ListenableFuture future = Futures.immediateFuture(initialValue);
        LoadCallback callback = new LoadCallback();
        Executor mainExecutor = FutureCallbacks.mainExecutor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ErrorHandler errorHandler = FutureCallbacks.defaultErrorHandler;
        FutureCallbackAdapter loggingCallback = new FutureCallbackAdapter(callback, null, errorHandler);
        LogLevelPair levels = LogLevel.DEFAULTS;
        LogLevel primaryLevel = levels.primary;
        LogLevel secondaryLevel = levels.secondary;
        long traceStart = TaskWrapper.baseTime;
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = threadState.currentSpan;
        // A missing or no-op current span is replaced by a trace created for this thread, so the
        // callback always runs under some trace.
        Trace trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? TraceCreation.createMissingTrace(threadState) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, loggingCallback);
        Futures.addCallback(future, tracedCallback, directExecutor);
    }

    @Override
    public final void removeItemAt(int index) {
        List itemList = this.items;
        if (index >= itemList.size()) {
            return;
        }
        NamedItem item = (NamedItem) itemList.get(index);
        this.layoutState.removeSection(item.getSection());
        String itemContext = extractTitle(item);
        if (itemContext != null) {
            this.keyedCache.removeEntry(itemContext, item);
            Map$_EL.remove(this.itemIndex, itemContext, item);
        }
        itemList.remove(index);
        this.itemKeys.remove(index);
    }

    @Override
    public final void setItemAt(int index, GeneratedSettingsMessage item) {
        if (index < 0) {
            return;
        }
        List list = this.items;
        if (index >= list.size()) {
            return;
        }
        Optional optional = ResponseWrapper.wrap(item);
        if (optional.isEmpty()) {
            return;
        }
        NamedItem newItem = this.itemFactory.create(optional.get(), null, this);
        if (newItem == null) {
            return;
        }
        NamedItem oldItem = (NamedItem) list.get(index);
        Object responseData = optional.get();
        String itemContext = extractTitle(oldItem);
        if (itemContext != null) {
            this.keyedCache.removeEntry(itemContext, oldItem);
            Map$_EL.remove(this.itemIndex, itemContext, oldItem);
        }
        // Both parallel lists are updated at the same index before the adapter group is touched.
        this.itemKeys.set(index, responseData);
        list.set(index, newItem);
        AdapterGroup group = this.layoutState;
        SectionKey oldSection = oldItem.getSection();
        SectionKey newSection = newItem.getSection();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        int entryIndex = 0;
        // Swaps the old section for the new one and notifies only the rows that changed.
        while (true) {
            // Sections are matched by identity; if none matches no notification is sent.
            List entries = group.entries;
            if (entryIndex >= entries.size()) {
                break;
            }
            AdapterEntry oldEntry = (AdapterEntry) entries.get(entryIndex);
            SectionKey entrySection = oldEntry.section;
            if (entrySection != oldSection) {
                entryIndex++;
                continue;
            }
            group.removeEntryAt(entryIndex);
            group.insertSection(entryIndex, newSection, false);
            group.updateOffsets();
            // Example of a non-empty old section at offset 10: old count 3, new count 5 inserts
            // (13,2) and changes (10,3); old count 4, new count 1 removes (11,3) and changes
            // (10,1).
            if (!entrySection.isEmpty()) {
                AdapterEntry newEntry = (AdapterEntry) entries.get(entryIndex);
                int newCount = newEntry.section.getItemCount();
                int oldCount = entrySection.getItemCount();
                int oldOffset = oldEntry.offset;
                int newOffset = newEntry.offset;
                if (newCount > oldCount) {
                    int insertStart = oldOffset + oldCount;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    group.notifier.notifyRangeInserted(insertStart, newCount - oldCount);
                } else if (oldCount > newCount) {
                    int removeStart = newOffset + newCount;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    group.notifier.notifyRangeRemoved(removeStart, oldCount - newCount);
                }
                int changedCount = Math.min(oldCount, newCount);
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                group.notifier.notifyRangeChanged(oldOffset, changedCount);
            } else {
                // With an empty old section only an insert is sent, at the old offset, and only
                // when the new section has rows.
                int newCount = ((AdapterEntry) entries.get(entryIndex)).section.getItemCount();
                if (newCount > 0) {
                    int insertStart = oldEntry.offset;
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    group.notifier.notifyRangeInserted(insertStart, newCount);
                }
            }
            break;
        }
        String newItemState = extractTitle(newItem);
        if (newItemState != null) {
            this.keyedCache.putEntry(newItemState, newItem);
            this.itemIndex.put(newItemState, newItem);
        }
        // A paged item that should load becomes the paging item, and its continuation data is sent
        // to the updater before any pending progress animation plays.
        if (newItem instanceof PagedItem) {
            PagedItem pagedItem = (PagedItem) newItem;
            if (shouldLoad(pagedItem)) {
                if (!pagedItem.hasContinuation(ContinuationType.NEXT)) {
                    pagedItem.hasContinuation(ContinuationType.PREVIOUS);
                }
                pagingItem = pagedItem;
                Object continuation = pagedItem.getContinuationData();
                this.updateScheduler.update(anchorPosition, continuation);
                playPendingAnimation();
                return;
            }
        }
    }

    /**
     * Both the suspension flag and the counter are cleared, so any later refresh2 has nothing to
     * release.
     */
    public final void restoreItemAnimator() {
        hasDetachedAdapter = false;
        pendingSuspendCount = 0;
        // savedItemAnimator is cleared whether or not it can be handed back. It is passed to setItemAnimator
        // only if the view is a RecyclerView and has no item animator at that point.
        RecyclerView.ItemAnimator animator = this.savedItemAnimator;
        this.savedItemAnimator = null;
        if (animator != null) {
            View view = this.containerView;
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                if (recyclerView.getItemAnimator() == null) {
                    recyclerView.setItemAnimator(animator);
                }
            }
        }
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        AtomicBoolean bound = this.isBound;
        bound.get();
        bound.set(true);
        if (!isEnabled) {
            FlagProvider config = this.sessionConfig;
            if (config != null) {
                if (config.version + 539 >= 0) {
                    boolean flagsEnabled = FlagState.instance.enabled;
                }
                boolean flagsEnabled = FlagState.instance.enabled;
                ConfigSource source = config.configSource;
                if (source != null) {
                    ExperimentConfig flagSet = source.getConfig().flagSet;
                    if (flagSet == null) {
                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // The flag counts only when present with its boolean case set to true.
                    ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45861078L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        View view = this.containerView;
                        if (view instanceof RecyclerView) {
                            RecyclerView recyclerView = (RecyclerView) view;
                            // Item animations stay off until every suspension has been released.
                            if (recyclerView.isAttachedToWindow()) {
                                this.hasDetachedAdapter = true;
                                if (this.pendingSuspendCount == 0) {
                                    this.savedItemAnimator = recyclerView.getItemAnimator();
                                    recyclerView.setItemAnimator(null);
                                }
                                // Example: two disabling calls while attached give a count of 2
                                // with one animator saved; each later refresh2 releases one.
                                this.pendingSuspendCount++;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports ready state 1 or not-ready state 3 from isReady.
     */
    public final void notifyStateChanged() {
        boolean isReady = isReady();
        PositionCallback callback = this.progressReporter;
        if (isReady) {
            callback.onStateChanged(1);
        } else {
            callback.onStateChanged(3);
        }
    }

    @Override
    protected final boolean isReady2() {
        boolean enabled;
        synchronized (this.lock) {
            enabled = this.isLoadingEnabled;
        }
        return enabled;
    }

    /**
     * Allows a load unless the client flags request checking continuations and the request carries
     * a continuation that is not forced. Example: with checking on, an unforced continuation
     * returns false; a request without one returns true.
     */
    protected final boolean canLoad(LoadRequest request) {
        LoadingConfigSource holder = this.configHolder;
        HotConfig hotConfig;
        // Blocks on the config future when no config is loaded yet, using the default when it
        // yields null.
        if (holder.config == null) {
            RxSingle configSingle = holder.configFuture;
            Object fallback = HotConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new BlockingObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                configSingle.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object value = observer.blockingGet();
            hotConfig = (HotConfig) (value != null ? value : fallback);
        } else {
            hotConfig = holder.config;
        }
        ClientFlags clientFlags = hotConfig.clientFlags;
        return !(clientFlags == null ? ClientFlags.DEFAULT_INSTANCE : clientFlags).checkContinuation || !request.hasContinuation()
                || request.hasContinuation() && ((Continuation) request.continuation.get()).isForced();
    }

    @Override
    protected final LoadStatus getLoadStatus() {
        LoadStatus status;
        synchronized (this.lock) {
            status = this.loadStatus;
        }
        return status;
    }

    @Override
    public final void scrollToPosition(int position) {
        // Scrolls with zero offset.
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public final void jumpToPosition(int position, boolean smooth) {
        doJumpToPosition(position, smooth);
    }

    /**
     * Converts the proto to ContinuationData and submits it to the updater, in the same way under
     * either flag value.
     */
    public final void setContinuation(ContinuationProto continuationProto) {
        boolean secondaryEnabled = this.isSecondaryEnabled;
        ItemListUpdater updater = this.updateScheduler;
        if (secondaryEnabled) {
            updater.submit(ContinuationData.from(continuationProto));
        } else {
            updater.submit(ContinuationData.from(continuationProto));
        }
    }

    public void handleResponse(ResponseWrapper response) {
        throw null;
    }

    /**
     * For later loads that keep existing content, the adapter is detached onto a no-op group while
     * the response is applied and reattached after, so the RecyclerView sees the group only after
     * it has changed.
     */
    public final void loadResponse(ResponseWrapper response, boolean isFirstLoad, boolean keepExisting) {
        if (keepExisting && !isFirstLoad) {
            ((GroupedRecyclerAdapter) this.listAdapter).setAdapterGroup(NoopAdapterGroup.INSTANCE);
        }
        prepareLoad(isFirstLoad);
        int fallbackPosition = 0;
        // Always applied with keepExisting false, so offline state, settings and session id are
        // taken from this response.
        applyResponse(response, 1, isFirstLoad, false);
        if (keepExisting && !isFirstLoad) {
            ((GroupedRecyclerAdapter) this.listAdapter).setAdapterGroup(this.layoutState);
        }
        SectionResponse message = response.message;
        int scrollCase = message.scrollCase;
        Bundle bundle = null;
        // A bundle holding scroll_position is built only when scrollCase is 26 and the value is
        // positive; otherwise null is passed to saveScrollPosition.
        if (scrollCase == 26 && scrollCase == 26 && ((Integer) message.scrollValue).intValue() > 0) {
            bundle = new Bundle();
            bundle.putInt("scroll_position", message.scrollCase == 26 ? ((Integer) message.scrollValue).intValue() : fallbackPosition);
        }
        saveScrollPosition(bundle);
        if (this.disposable == null) {
            Runnable emptyRunnable = bvnb.b;
            this.disposable = new RunnableSingleton(emptyRunnable);
        }
    }

    protected void doJumpToPosition(int position, boolean smooth) {
        throw null;
    }

    /**
     * Releases every item but leaves the lists and adapter group as they are.
     */
    public final void destroyItems() {
        for (NamedItem item : (List<NamedItem>) this.items) {
            item.release();
        }
    }

    @Override
    public synchronized ListParent getState() {
        List itemList = this.items;
        List states = new ArrayList<>(itemList.size());
        for (NamedItem item : (List<NamedItem>) itemList) {
            states.add(item.saveState());
        }
        RetryConfig retry = this.updateScheduler.pendingRetry;
        return new ItemListState(super.getState(), this.itemKeys, states, retry != null ? retry.data : null, this.lastTrigger, this.isOffline, this.sessionId, this.sessionState, this.recyclerSettings, null, this.flingState);
    }

    @Override
    public void destroy() {
        throw null;
    }

    @Override
    public final int indexOf(SectionKey sectionKey) {
        AdapterGroup adapter = this.layoutState;
        boolean isStable = adapter.isStable;
        return adapter.positionOf(sectionKey, false);
    }

    @Override
    public final View getView() {
        return this.containerView;
    }

    /**
     * The adapter group serves as the root section.
     */
    public final SectionKey getRootSection() {
        return this.layoutState;
    }

    /**
     * Creates an item from data and, if the factory returns one, adds it to the lists and its
     * section to the adapter group, returning the inserted range; otherwise returns null with
     * nothing changed.
     */
    public final ItemRange addItem(Object data, ListParent restoredState, int index, boolean animate, int targetIndex) {
        NamedItem item = this.itemFactory.create(data, restoredState, this);
        ExperimentFlag flag = null;
        ItemRange range = null;
        if (item != null) {
            List itemList = this.items;
            // Index -1 appends to both lists; any other index inserts at that position in both.
            if (index == -1) {
                itemList.add(item);
                this.itemKeys.add(data);
            } else {
                itemList.add(index, item);
                this.itemKeys.add(index, data);
            }
            AdapterGroup group = this.layoutState;
            ItemListUpdater updater = this.updateScheduler;
            // By default an appended item's section is placed at the updater's section, ahead of
            // it; when that section is missing, -1 makes the insert go to the end.
            int updaterIndex = group.indexOfSection(updater.section);
            if (updaterIndex == -1) {
                updaterIndex = -1;
            }
            FlagProvider config = this.sessionConfig;
            int useTargetIndex = 0;
            if (config != null) {
                if (config.version + 390 >= 0) {
                    boolean flagsEnabled = FlagState.instance.enabled;
                }
                boolean flagsEnabled = FlagState.instance.enabled;
                ConfigSource source = config.configSource;
                if (source != null) {
                    ExperimentConfig flagSet = source.getConfig().flagSet;
                    if (flagSet == null) {
                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // When this session flag is on and targetIndex is not -1, the section is
                    // placed at targetIndex instead of the list index.
                    ExperimentFlag storedFlag = (ExperimentFlag) flagSet.flags.get(45768267L);
                    if (storedFlag != null) {
                        flag = storedFlag;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        if (targetIndex != -1) {
                            useTargetIndex = 1;
                        } else {
                            targetIndex = -1;
                        }
                    }
                }
            }
            // Example: index -1 with the updater section at entry 4 inserts at entry 4; index 2
            // with the flag on and target 5 puts the item at list position 2 but the section at
            // entry 5.
            if (useTargetIndex != 0) {
                index = targetIndex;
            } else if (index == -1) {
                index = updaterIndex;
            }
            SectionKey section = item.getSection();
            range = group.insertSection(index == -1 ? group.entries.size() : index, section, animate);
            String key = extractTitle(item);
            if (key != null) {
                this.keyedCache.putEntry(key, item);
                this.itemIndex.put(key, item);
            }
            // Paged items that should load become the paging item and trigger an update with their
            // continuation.
            if (item instanceof PagedItem) {
                PagedItem pagedItem = (PagedItem) item;
                if (shouldLoad(pagedItem)) {
                    if (!pagedItem.hasContinuation(ContinuationType.NEXT)) {
                        pagedItem.hasContinuation(ContinuationType.PREVIOUS);
                    }
                    pagingItem = pagedItem;
                    Object continuation = pagedItem.getContinuationData();
                    updater.update(anchorPosition, continuation);
                    playPendingAnimation();
                }
            }
        }
        return range;
    }

    @Override
    public final void setHeaderItems(List headers) {
        super.setHeaderItems(headers);
        notifyStateChanged();
    }

    @Override
    public final AdapterGroup getAdapterGroup() {
        return this.layoutState;
    }

    @Override
    public final AdapterGroup getLayoutGroup() {
        return this.layoutState;
    }

    @Override
    public final ImmutableList getItems() {
        return ImmutableList.copyOf(this.items);
    }

    @Override
    public final void reset() {
        pendingRequests.clear();
        scheduledTasks.clear();
        retryQueue.clear();
        this.currentResult = null;
        this.updateScheduler.clear();
    }

    @Override
    public final Object getResponseExtension(ExtendableMessage message) {
        Object result = null;
        if (message != null) {
            LiteExtension extension = SectionResponse.EXTENSION;
            LiteExtension checkedExtension = GeneratedLiteMessage.checkIsLite(extension);
            if (checkedExtension.containingDefault != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (message.extensions.hasField(checkedExtension.descriptor)) {
                LiteExtension resolvedExtension = GeneratedLiteMessage.checkIsLite(extension);
                if (resolvedExtension.containingDefault != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = message.extensions;
                ExtensionDescriptor descriptor = resolvedExtension.descriptor;
                SortedFieldMap fields = extensions.fields;
                // The field map is sorted before the binary search unless it is immutable or
                // already sorted.
                if (!fields.immutable && !fields.sorted) {
                    fields.prepare();
                }
                int position = fields.binarySearch(descriptor);
                if (position >= 0) {
                    result = ((FieldEntry) fields.entries[position]).value;
                }
                // A lazily parsed value is resolved; on a parse failure its default instance is
                // used instead.
                if (result instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) result;
                    result = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        result = lazyValue.value;
                    } catch (InvalidProtocolBufferException e) {
                        byte marker = lazyValue.delayedBytes.marker;
                        result = lazyValue.defaultInstance;
                    }
                }
                // A null value falls back to the extension's default, otherwise it is converted
                // from the stored field form.
                SectionResponse response = (SectionResponse) (result == null ? resolvedExtension.defaultValue : resolvedExtension.fromFieldSetValue(result));
                result = new ResponseWrapper(response);
            }
        }
        return result;
    }

    @Override
    public final void onItemSelected(String index, int selectedIndex) {
        throw null;
    }

    public void prepareLoad(boolean isFirstLoad) {
        throw null;
    }

    @Override
    public final void onClick(View view) {
        continueLoading(ContinuationType.NEXT);
    }

    /**
     * Shows the progress spinner once for a paging item with a NEXT continuation; clearing
     * pendingShow keeps repeated calls from showing it again.
     */
    public final void playPendingAnimation() {
        PagedItem item = pagingItem;
        if (item instanceof ProgressItem && item.hasContinuation(ContinuationType.NEXT)) {
            ProgressItem control = (ProgressItem) item;
            if (control.pendingShow) {
                control.pendingShow = false;
                control.showProgress(control.spinnerView);
            }
        }
    }

    @Override
    public final void refresh2() {
        this.isBound.set(false);
        AtomicBoolean attached = this.isAttached;
        if (attached.get()) {
            attached.set(false);
        }
        if (this.hasDetachedAdapter) {
            // The flag is cleared here, so a second refresh2 without a new suspension does not
            // decrement again.
            this.hasDetachedAdapter = false;
            View view = this.containerView;
            if (view instanceof RecyclerView) {
                CountdownRunnable task = new CountdownRunnable(this);
                RecyclerView recyclerView = (RecyclerView) view;
                // When the view is not attached, the count is decremented inline and the animator comes back
                // once it reaches 0. Otherwise a CountdownRunnable is posted, on the animation
                // frame if the view has a fixed size and no layout is pending.
                if (!recyclerView.isAttachedToWindow()) {
                    ItemListView owner = task.owner;
                    int count = owner.pendingSuspendCount;
                    // Example: count 2 drops to 1 with no restore; count 1 drops to 0 and the
                    // animator is handed back.
                    if (count > 0) {
                        count--;
                        owner.pendingSuspendCount = count;
                        if (count == 0) {
                            owner.restoreItemAnimator();
                        }
                    }
                } else if (recyclerView.hasFixedSize() && !recyclerView.isLayoutRequested()) {
                    recyclerView.postOnAnimation(task);
                } else {
                    recyclerView.post(task);
                }
            }
        }
    }

    /**
     * Runs on the first start, or later only when needsReload is set; first start calls
     * onFirstStart once and may reattach scheduled continuations.
     */
    public final void onStart() {
        for (NetworkResponseListener listener : (List<NetworkResponseListener>) this.listeners) {}
        boolean started = this.loadStarted;
        if (!started || this.needsReload) {
            this.loadStarted = true;
            if (!started) {
                onFirstStart();
            }
            if (isInitialized) {
                ConcurrentMap$_EL.forEach(scheduledTasks, new ContinuationReattacher(this));
            }
            // An empty list asks for a RELOAD continuation when one is allowed, which also clears
            // needsReload.
            if (this.items.isEmpty()) {
                ContinuationType reload = ContinuationType.RELOAD;
                if (canContinue(reload)) {
                    continueLoading(reload);
                    this.needsReload = false;
                }
            }
            // When needsReload is still set, a refresh runs and the flag is cleared.
            if (this.needsReload) {
                refresh();
                this.needsReload = false;
            }
        }
    }

    @Override
    public final void refresh() {
        if (canContinue(ContinuationType.RELOAD)) {
            Continuation continuation = reloadContinuation;
            if (continuation != null) {
                ConcurrentHashMap tasks = scheduledTasks;
                if (!tasks.containsKey(continuation) && !tasks.containsKey(continuation)) {
                    ItemRequestBuilder builder = ItemRequest.builder(continuation);
                    com.google.common.base.Optional params = com.google.common.base.Optional.absent();
                    ItemRequestBuilderImpl builderImpl = (ItemRequestBuilderImpl) builder;
                    builderImpl.params = params;
                    builderImpl.forceRefresh = true;
                    builderImpl.setFields |= 4;
                    super.submitRequest(builder.build());
                }
            }
        } else {
            SectionListHandle handle = this.loader;
            if (handle.isReady()) {
                handle.refresh();
            } else {
                this.progressReporter.onStateChanged(1);
            }
        }
    }

    @Override
    public final boolean isReady() {
        return !this.isOffline && (this.isFirstLoad && canContinue(ContinuationType.RELOAD) || this.loader.isReady());
    }

    @Override
    public final void insertItem(GeneratedSettingsMessage item, int index) {
        Optional optional = ResponseWrapper.wrap(item);
        if (!optional.isEmpty()) {
            addItem(optional.get(), null, index, true, index);
        }
    }

    @Override
    public final void replaceItem(GeneratedSettingsMessage newItem, int oldIndex, int newIndex) {
        Optional optional = ResponseWrapper.wrap(newItem);
        if (!optional.isEmpty()) {
            addItem(optional.get(), null, oldIndex, true, newIndex);
        }
    }

    @Override
    public final void requestScroll(int position) {
        onRequestScroll(position);
    }

    /**
     * The base class always sees the response first; a null response stops there.
     */
    protected final void handleLoad(ResponseWrapper response, Continuation continuation) {
        super.onResponse(response, continuation);
        if (response != null) {
            // RELOAD goes through loadResponse with isSilent as the first-load flag; any other
            // type is appended with keepExisting set once the list is active.
            if (continuation.getType() == ContinuationType.RELOAD) {
                loadResponse(response, continuation.isSilent(), this.isActive);
            } else {
                continuation.getType();
                applyResponse(response, 1, false, this.isActive);
            }
        }
    }

    @Override
    protected final void onContinuationRequested(RestoredState restoredState, Continuation continuation) {
        // Records the continuation as the last trigger, which getState saves.
        super.onContinuationRequested(restoredState, continuation);
        this.lastTrigger = continuation;
    }

    /**
     * Receives a bundle with scroll_position, or null when the response carries no positive scroll
     * value.
     */
    protected abstract void saveScrollPosition(Bundle bundle);

    /**
     * Called from requestScroll with the requested position.
     */
    protected abstract void onRequestScroll(int position);

    /**
     * Target of scrollToPosition, which passes offset 0.
     */
    public abstract void scrollToPositionWithOffset(int position, int offset);

    /**
     * Called once, on the first onStart.
     */
    protected abstract void onFirstStart();
}
