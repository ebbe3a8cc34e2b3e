/*
 * Computes the engagement panel's sizes and rectangles with reactive streams. Besides a fixed
 * maximum height, the constructor builds four chains from panel state and configuration: a shared
 * height stream, a size stream that starts at 0.34, a flag stream that starts false, and a
 * top-offset stream joined with the state. bindView then subscribes them, together with
 * measurements of the bound view and of a child found in rootView, and writes results into the
 * containerRect and panelHeight holders. The getters read the latest holder values, so before
 * bindView runs they return the seeded zeros and an empty Rect.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

public final class EngagementPanelPresenter extends PanelPresenterBase {
    public final Context context;

    private final ViewGroup rootView;

    private final Scheduler2 dispatcher;

    private final LifecycleBinder lifecycle;

    public final FlagSource flagSource;

    /**
     * Latest container rectangle: starts empty, is set to rootView's bounds in bindView, and is
     * then fed by the combined offset stream; it is the expanded stream, and the source of
     * getVisibleRect and the collapsed stream.
     */
    private final CoreBufferedStateHolder containerRect;

    /**
     * Filled by the combineLatest set up in bindView; getMinHeight reads its current value and
     * getHiddenStream exposes it.
     */
    private final CoreBufferedStateHolder panelHeight;

    /**
     * Starts at 0; getMaxHeight reads its current value and getAnchorStream exposes it.
     */
    private final CoreBufferedStateHolder panelOffset;

    /**
     * Starts empty and is set to the bounds of the panel child in bindView.
     */
    public final BehaviorSubject anchorRect;

    /**
     * Starts at 0 and is one of the inputs to the height combineLatest in bindView.
     */
    public final BehaviorSubject anchorOffset;

    /**
     * Fixed at construction from display density; see the conversion below.
     */
    public final int maxPanelHeightPx;

    /**
     * Panel heights from visible states, read by both the size stream and the flag stream.
     */
    private final Observable2 statePublisher;

    /**
     * Size values that start at 0.34, then follow state heights combined with configuration.
     */
    private final Observable2 sizePublisher;

    /**
     * Boolean values that start false, then follow values mapped from statePublisher.
     */
    private final Observable2 flagPublisher;

    /**
     * Top offsets from configuration joined with the raw state stream; bindView combines it with
     * view measurements into containerRect.
     */
    private final Observable2 combinedPublisher;

    public EngagementPanelPresenter(Context context, 
                                    ViewGroup rootView, 
                                    Scheduler2 dispatcher, 
                                    SyncStateHolder stateHolder, 
                                    bvkf configLoader, 
                                    PanelConfigProvider configProvider, 
                                    LifecycleBinder lifecycle, 
                                    FlagSource flagSource) {
        super(dispatcher, lifecycle);
        this.context = context;
        // getClass() on the argument throws NullPointerException when rootView is null, before any
        // field is set from it.
        rootView.getClass();
        this.rootView = rootView;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.flagSource = flagSource;
        containerRect = new CoreBufferedStateHolder(new Rect(0, 0, 0, 0));
        panelHeight = new CoreBufferedStateHolder(0);
        panelOffset = new CoreBufferedStateHolder(0);
        anchorRect = new CoreBufferedStateHolder(new Rect(0, 0, 0, 0));
        anchorOffset = new CoreBufferedStateHolder(0);
        DisplayMetrics metrics = rootView.getContext().getResources().getDisplayMetrics();
        int max = ScreenUtils.UNSET;
        // Same null check for the display metrics.
        metrics.getClass();
        // Converts 400 density-independent pixels to pixels, rounding to nearest: at density 3.0,
        // 1200.0 + 0.5 is truncated to 1200; at density 2.625, 1050.0 + 0.5 gives 1050.
        maxPanelHeightPx = (int) ((metrics.density * 400.0f) + 0.5d);

        // Shared stream of panel heights derived from the visible states.
        Observable2 stateStream = stateHolder.stream;
        // Only states that pass VisibilityFilter reach HeightMapper, so hidden states produce no
        // height.
        VisibilityFilter visibilityFilter = new VisibilityFilter();
        FilterFlowable filtered = new FilterFlowable(stateStream, visibilityFilter);
        Scheduler3 hook = ErrorReporter6.scheduleHook;
        HeightMapper heightMapper = new HeightMapper();
        FlatMapFlowable heights = new FlatMapFlowable(filtered, heightMapper);
        hook = ErrorReporter6.scheduleHook;
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        int defaultCapacity = SharedFlowable.defaultCapacity;
        AtomicReference reference = new AtomicReference<>();
        SharedSubscriberSource sharedSource = new SharedSubscriberSource(reference, bufferSize);
        // The shared, published and ref-counted wrappers sit between HeightMapper and both
        // consumers: the size stream and the flag stream below subscribe to this wrapped stream
        // rather than to heights directly.
        SharedFlowable shared = new SharedFlowable(sharedSource, heights, reference, bufferSize);
        hook = ErrorReporter6.connectableHook;
        Observable2 sharedUpstream = shared.source;
        int sharedBufferSize = shared.bufferSize;
        PublishedFlowable published = new PublishedFlowable(sharedUpstream, sharedBufferSize);
        hook = ErrorReporter6.connectableHook;
        RefCountFlowable refCounted = new RefCountFlowable(published);
        hook = ErrorReporter6.scheduleHook;
        statePublisher = refCounted;

        // Configuration stream starting with the current configuration.
        EmitMode latest = EmitMode.LATEST;
        Observable2 mapped = configLoader.load(latest);
        Configuration configuration = rootView.getContext().getResources().getConfiguration();
        configuration.getClass();
        bygr[] configSources = new bygr[2];
        // The current Configuration is placed first, ahead of the loader's stream, so the mapping
        // begins from the configuration in effect at construction instead of waiting for a change.
        FromPublisher initialConfiguration = new FromPublisher(configuration);
        hook = ErrorReporter6.scheduleHook;
        configSources[0] = initialConfiguration;
        configSources[1] = mapped;
        CombinedSource combinedSource = new CombinedSource(configSources);
        hook = ErrorReporter6.scheduleHook;
        ConfigMapper configMapper = new ConfigMapper();
        FlatMapFlowable mappedConfigs = new FlatMapFlowable(combinedSource, configMapper);
        hook = ErrorReporter6.scheduleHook;
        Scheduler3 identity = bvnb.a;
        MappedObservable2 distinctConfigs = new MappedObservable2(mappedConfigs, identity);
        hook = ErrorReporter6.scheduleHook;
        ObserverFactory observerFactory = new ObserverFactory(configProvider);
        // The combining function is built from configProvider and joins the latest state height
        // with the latest mapped configuration.
        ObserverBuffer combiner = new ObserverBuffer(observerFactory);
        bygr[] sizeSources = {statePublisher, distinctConfigs};
        bvnd.a(bufferSize, "bufferSize");
        CombineLatestFlowable sizes = new CombineLatestFlowable(sizeSources, combiner, bufferSize);
        hook = ErrorReporter6.scheduleHook;
        // 0.34 is placed ahead of the combined sizes, so the size input already has a value before
        // any state or configuration arrives.
        Double initialSize = 0.34;
        bygr[] sizeStartSources = new bygr[2];
        FromPublisher initialSizeSource = new FromPublisher(initialSize);
        hook = ErrorReporter6.scheduleHook;
        sizeStartSources[0] = initialSizeSource;
        sizeStartSources[1] = sizes;
        CombinedSource sizeStream = new CombinedSource(sizeStartSources);
        hook = ErrorReporter6.scheduleHook;
        MappedObservable2 distinctSizes = new MappedObservable2(sizeStream, identity);
        hook = ErrorReporter6.scheduleHook;
        sizePublisher = distinctSizes;

        BooleanMapper booleanMapper = new BooleanMapper();
        FlatMapFlowable flags = new FlatMapFlowable(statePublisher, booleanMapper);
        hook = ErrorReporter6.scheduleHook;
        // false is placed ahead of the mapped flags, giving the flag input a value before
        // statePublisher emits.
        Boolean initialFlag = Boolean.FALSE;
        bygr[] flagSources = new bygr[2];
        FromPublisher initialFlagSource = new FromPublisher(initialFlag);
        hook = ErrorReporter6.scheduleHook;
        flagSources[0] = initialFlagSource;
        flagSources[1] = flags;
        CombinedSource flagStream = new CombinedSource(flagSources);
        hook = ErrorReporter6.scheduleHook;
        MappedObservable2 distinctFlags = new MappedObservable2(flagStream, identity);
        hook = ErrorReporter6.scheduleHook;
        flagPublisher = distinctFlags;

        Observable2 combinedStateStream = stateHolder.stream;
        // A second, separate load call on the configuration loader feeds the top offsets; it does
        // not reuse the stream loaded for sizes.
        Observable2 offsetConfigs = configLoader.load(latest);
        TopOffsetMapper topOffsetMapper = new TopOffsetMapper();
        FlatMapFlowable topOffsets = new FlatMapFlowable(offsetConfigs, topOffsetMapper);
        hook = ErrorReporter6.scheduleHook;
        MappedObservable2 distinctTopOffsets = new MappedObservable2(topOffsets, identity);
        hook = ErrorReporter6.scheduleHook;
        // StateCombiner joins the distinct top offsets with the unfiltered state stream, unlike
        // statePublisher, which drops states that fail VisibilityFilter.
        combinedPublisher = StateCombiner.combine(distinctTopOffsets, combinedStateStream);
    }

    @Override
    public final int getMinHeight() {
        // The holder can hold a COMPLETE marker or an ErrorSignal after its stream ends; both are
        // treated as no value, which also avoids a ClassCastException from casting them to
        // Integer, and the result falls back to 0.
        Object value = this.panelHeight.value.get();
        Integer height = (Integer) (value == NotificationState.COMPLETE || value instanceof ErrorSignal ? null : value);
        return height != null ? height.intValue() : 0;
    }

    @Override
    public final int getMaxHeight() {
        // Same fallback as getMinHeight, but read from panelOffset: completion, an error or no
        // value yields 0.
        Object value = this.panelOffset.value.get();
        Integer offset = (Integer) (value == NotificationState.COMPLETE || value instanceof ErrorSignal ? null : value);
        return offset != null ? offset.intValue() : 0;
    }

    @Override
    public final Rect getVisibleRect() {
        Object value = this.containerRect.value.get();
        Rect rect = (Rect) (value == NotificationState.COMPLETE || value instanceof ErrorSignal ? null : value);
        // Falls back to a fresh empty Rect when the holder has completed or failed.
        return rect == null ? new Rect(0, 0, 0, 0) : rect;
    }

    @Override
    public final Observable2 getExpandedStream() {
        return this.containerRect;
    }

    @Override
    public final Observable2 getCollapsedStream() {
        // Each call builds a new chain that maps every containerRect value through
        // VisibleRectMapper, which is given this presenter.
        VisibleRectMapper visibleRectMapper = new VisibleRectMapper(this);
        FlatMapFlowable mapped = new FlatMapFlowable(this.containerRect, visibleRectMapper);
        Scheduler3 hook = ErrorReporter6.scheduleHook;
        return mapped;
    }

    @Override
    public final Observable2 getHiddenStream() {
        return this.panelHeight;
    }

    @Override
    public final Observable2 getAnchorStream() {
        return this.panelOffset;
    }

    /**
     * Subscribes every stream against the given view and must run after rootView's layout contains
     * the panel child, because the lookup below throws otherwise. Each call subscribes again and
     * seeds the holders again.
     */
    @Override
    public final void bindView(View view) {
        // Each callback runs once the lifecycle has reached CREATED.
        HeightSubscribeCallable heightCallable = new HeightSubscribeCallable(this);
        LifecycleState lifecycleState = LifecycleState.CREATED;
        LifecycleBinder binder;
        // The first three subscriptions use the base class's binder; the anchor and size
        // subscriptions further down use the lifecycle passed to the constructor.
        LifecycleScheduler heightStateSource = new LifecycleScheduler(binder = this.binder);
        CallableObservable heightStates = new CallableObservable(heightStateSource);
        Scheduler3 hook = ErrorReporter6.observableHook;
        StateAtLeastPredicate heightPredicate = new StateAtLeastPredicate(lifecycleState);
        FilterObservable heightCreated = new FilterObservable(heightStates, heightPredicate);
        hook = ErrorReporter6.observableHook;
        EqualityChecker equalityChecker;
        // The equality checker from bvnd is stored here and reused for every later lifecycle
        // subscription in this method.
        bvza heightDistinct = new bvza(heightCreated, equalityChecker = bvnd.a);
        hook = ErrorReporter6.observableHook;
        LifecycleSubscriber heightSubscriber = new LifecycleSubscriber(heightCallable);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            EqualityChecker comparer = heightDistinct.b;
            DistinctObserver observer = new DistinctObserver(heightSubscriber, comparer);
            // Subscribes the DistinctObserver directly to the filtered lifecycle states held by
            // heightDistinct, using the comparer kept in that wrapper.
            heightDistinct.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        // Top offsets use the same lifecycle-gated pattern as heights, with its own callable.
        TopOffsetSubscribeCallable topOffsetCallable = new TopOffsetSubscribeCallable(this);
        LifecycleScheduler topOffsetStateSource = new LifecycleScheduler(binder);
        CallableObservable topOffsetStates = new CallableObservable(topOffsetStateSource);
        hook = ErrorReporter6.observableHook;
        StateAtLeastPredicate topOffsetPredicate = new StateAtLeastPredicate(lifecycleState);
        FilterObservable topOffsetCreated = new FilterObservable(topOffsetStates, topOffsetPredicate);
        hook = ErrorReporter6.observableHook;
        bvza topOffsetDistinct = new bvza(topOffsetCreated, equalityChecker);
        hook = ErrorReporter6.observableHook;
        LifecycleSubscriber topOffsetSubscriber = new LifecycleSubscriber(topOffsetCallable);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            EqualityChecker comparer = topOffsetDistinct.b;
            DistinctObserver observer = new DistinctObserver(topOffsetSubscriber, comparer);
            topOffsetDistinct.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        // State updates use the same pattern again.
        StateSubscribeCallable stateCallable = new StateSubscribeCallable(this);
        LifecycleScheduler stateSource = new LifecycleScheduler(binder);
        CallableObservable states = new CallableObservable(stateSource);
        hook = ErrorReporter6.observableHook;
        StateAtLeastPredicate statePredicate = new StateAtLeastPredicate(lifecycleState);
        FilterObservable stateCreated = new FilterObservable(states, statePredicate);
        hook = ErrorReporter6.observableHook;
        bvza stateDistinct = new bvza(stateCreated, equalityChecker);
        hook = ErrorReporter6.observableHook;
        LifecycleSubscriber stateSubscriber = new LifecycleSubscriber(stateCallable);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            EqualityChecker comparer = stateDistinct.b;
            DistinctObserver observer = new DistinctObserver(stateSubscriber, comparer);
            stateDistinct.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        ViewGroup root = this.rootView;
        // The child is looked up by resource id in rootView; getClass() turns a missing child into
        // an immediate NullPointerException.
        View findViewById = root.findViewById(2131430016);
        findViewById.getClass();
        CoreBufferedStateHolder coreBufferedStateHolder = this.containerRect;
        // Seeds containerRect with rootView's bounds relative to its parent, so getVisibleRect has
        // real bounds before the offset stream emits; a root laid out at 0, 0, 1080, 2400 gives
        // Rect(0, 0, 1080, 2400).
        coreBufferedStateHolder.set(new Rect(root.getLeft(), root.getTop(), root.getRight(), root.getBottom()));
        Scheduler2 dispatcher = this.dispatcher;
        ViewRectSupplier panelRectSupplier = new ViewRectSupplier(findViewById);
        CallableObservable panelRects = new CallableObservable(panelRectSupplier);
        hook = ErrorReporter6.observableHook;
        dispatcher.getClass();
        // Measurements of the panel child are taken on the dispatcher, and load(LATEST) turns them
        // into the stream that the anchor, height and offset chains below share as load.
        bvkf scheduledPanelRects = new ScheduledObservable(panelRects, dispatcher);
        hook = ErrorReporter6.observableHook;
        EmitMode latest = EmitMode.LATEST;
        Observable2 load = scheduledPanelRects.load(latest);
        ViewDimensionSupplier viewDimensionSupplier = new ViewDimensionSupplier(view);
        CallableObservable viewDimensions = new CallableObservable(viewDimensionSupplier);
        hook = ErrorReporter6.observableHook;
        dispatcher.getClass();
        bvkf scheduledViewDimensions = new ScheduledObservable(viewDimensions, dispatcher);
        hook = ErrorReporter6.observableHook;
        // Measurements of the bound view, also taken on the dispatcher, converted with the same
        // LATEST mode; only SizeCallable uses them.
        Observable2 load2 = scheduledViewDimensions.e(latest);
        // anchorRect starts from the panel child's current bounds before AnchorCallable runs.
        this.anchorRect.set(new Rect(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom()));
        LifecycleBinder lifecycleBinder = this.lifecycle;
        // AnchorCallable receives the panel child's measurement stream and runs once the
        // constructor's lifecycle reaches CREATED.
        AnchorCallable anchorCallable = new AnchorCallable(this, load);
        LifecycleScheduler anchorStateSource = new LifecycleScheduler(lifecycleBinder);
        CallableObservable anchorStates = new CallableObservable(anchorStateSource);
        hook = ErrorReporter6.observableHook;
        StateAtLeastPredicate anchorPredicate = new StateAtLeastPredicate(lifecycleState);
        FilterObservable anchorCreated = new FilterObservable(anchorStates, anchorPredicate);
        hook = ErrorReporter6.observableHook;
        bvza anchorDistinct = new bvza(anchorCreated, equalityChecker);
        hook = ErrorReporter6.observableHook;
        LifecycleSubscriber anchorSubscriber = new LifecycleSubscriber(anchorCallable);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            EqualityChecker comparer = anchorDistinct.b;
            DistinctObserver observer = new DistinctObserver(anchorSubscriber, comparer);
            anchorDistinct.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        // SizeCallable receives the bound view's measurement stream and is gated the same way.
        SizeCallable sizeCallable = new SizeCallable(this, load2);
        LifecycleScheduler sizeStateSource = new LifecycleScheduler(lifecycleBinder);
        CallableObservable sizeStates = new CallableObservable(sizeStateSource);
        hook = ErrorReporter6.observableHook;
        StateAtLeastPredicate sizePredicate = new StateAtLeastPredicate(lifecycleState);
        FilterObservable sizeCreated = new FilterObservable(sizeStates, sizePredicate);
        hook = ErrorReporter6.observableHook;
        bvza sizeDistinct = new bvza(sizeCreated, equalityChecker);
        hook = ErrorReporter6.observableHook;
        LifecycleSubscriber sizeSubscriber = new LifecycleSubscriber(sizeCallable);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.observableSubscribeHook;
            EqualityChecker comparer = sizeDistinct.b;
            DistinctObserver observer = new DistinctObserver(sizeSubscriber, comparer);
            sizeDistinct.a.i(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        // The combining function gets the latest size, flag, panel child measurement and anchor
        // offset, plus the panel child itself; because the size and flag inputs start with 0.34
        // and false, those two never hold back the combination.
        Observable2 heights = Observable2.combineLatest(this.sizePublisher, this.flagPublisher, load, this.anchorOffset, new FlagCallable(this, findViewById));
        CoreBufferedStateHolder panelHeight = this.panelHeight;
        try {
            SubscribeHook connectHook = ErrorReporter6.connectHook;
            // panelHeight subscribes as the sink, so every combined value becomes what
            // getMinHeight and getHiddenStream report.
            heights.subscribe(panelHeight);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
        ViewRectSupplier viewRectSupplier = new ViewRectSupplier(view);
        CallableObservable viewRects = new CallableObservable(viewRectSupplier);
        hook = ErrorReporter6.observableHook;
        dispatcher.getClass();
        bvkf scheduledViewRects = new ScheduledObservable(viewRects, dispatcher);
        hook = ErrorReporter6.observableHook;
        // Rectangles of the bound view, measured on the dispatcher, form the first input to
        // OffsetCombiner.
        Observable2 src = scheduledViewRects.e(latest);
        // OffsetCombiner merges the bound view's rects and the panel child's measurements with
        // combinedPublisher's offset and state values.
        Observable2 gate = this.combinedPublisher.combineWith(new OffsetCombiner(src, load), Observable2.BUFFER_SIZE);
        try {
            SubscribeHook connectHook = ErrorReporter6.connectHook;
            // From here, values from this combination replace the root bounds seeded into
            // containerRect above.
            gate.subscribe(coreBufferedStateHolder);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable f) {
            Exceptions.throwIfFatal(f);
            ErrorReporter6.onError(f);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(f);
            throw npe;
        }
    }
}
