/*
 * Binds an engagement panel's views to a WatchPanelHost and keeps them in step with reactive
 * streams of panel state, offsets, posture and, optionally, animation requests and scrim-tap
 * behavior. bindPanel does the wiring: it finds the container views under the root view, hands
 * them to the host, attaches a size behavior, and adds each subscription it makes to one
 * DisposableBag. open() undoes a bind by removing panelKey from the latest posture callback and
 * clearing that bag. close() and addListener() both run bindPanel with an offsets source built
 * from 0. When stateHolder is present, bindPanel registers the controller with the saved-state
 * registry, restores a uuid and reloads the stored state asynchronously, and a() saves the uuid
 * with the current panel set.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import androidx.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;
import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Optional;

import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import androidx.collection.ArraySet;
import androidx.collection.ArraySetKt;

public final class EngagementPanelController implements PanelLifecycle, ela {
    /**
     * Built once in the constructor, so the same instance can be found again by hash in the
     * posture callback's listener set; close() binds with it and open() removes it.
     */
    final PostureListener panelKey;
    public final com.google.common.base.Optional visibilityOptional;
    /**
     * When true, bindPanel also sets up the swipe-view animation pipeline and the scrim-tap
     * behavior stream.
     */
    private final boolean animated;
    public final WatchPanelHost panelHost;
    private final View rootView;
    private final PanelProviderHolder animatorFactory;
    public final SyncStateHolder panelConfig;
    private final LayoutBinder layoutBinder;
    /**
     * Optional Integer view id; when present, bindPanel turns accessibility layering on or off
     * depending on whether that view sits inside the panel container.
     */
    private final com.google.common.base.Optional anchorViewId;
    /**
     * When false, bindPanel passes null as the right container to the host.
     */
    private final boolean hasSecondaryLayout;
    /**
     * Replaced on every bindPanel by panelHost.createPostureCallback() and null before the first
     * bind; open() only reaches the most recent one.
     */
    public PostureCallback postureCallback = null;
    /**
     * Chooses between the tablet and phone view ids for the slider, the left container and the
     * swipe view.
     */
    public final boolean isTabletLayout;
    public final boolean isMinimized;
    /**
     * Assigned only by a bind with animated set, so it stays null otherwise.
     */
    public PanelDependencies panelDependencies = null;
    public final buni flagsSource;
    /**
     * Turns saved-state support on when present; its content is cast to PanelStateStore, and a()
     * throws IllegalStateException when it is empty.
     */
    public final Optional stateHolder;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Its a field serves as the registry: d registers this controller under a fixed key and b
     * returns the previously saved Bundle, if any.
     */
    private final elc savedStateRegistry;
    /**
     * Collects every subscription made by bindPanel; open() clears it, and nothing else in the
     * class removes entries.
     */
    private final DisposableBag disposables;
    /**
     * Key of this controller's saved entry; restored from the saved Bundle or set to a random UUID
     * in bindPanel, and it must be non-null before a() runs.
     */
    public String uuid;
    /**
     * When present, bindPanel asks its PanelConfigurationProvider for a configuration and applies
     * it to the host.
     */
    public final com.google.common.base.Optional accessibilityOptional;

    /**
     * Parameter names do not match the fields they fill: isTablet sets hasSecondaryLayout, isRtl
     * sets animated, isCompact sets isMinimized and bool sets isTabletLayout; lifecycleOwner is
     * the saved-state source and registry is the LifecycleOwner.
     */
    public EngagementPanelController(View containingView, com.google.common.base.Optional anchorView,
                                     boolean isTablet, boolean isRtl, boolean isCompact,
                                     boolean bool, WatchPanelHost watchPanelHost,
                                     LayoutBinder stickyLayoutBinder,
                                     PanelProviderHolder panelProviderHolder,
                                     SyncStateHolder syncStateHolder,
                                     com.google.common.base.Optional secondaryAnchorView, com.google.common.base.Optional tertiaryAnchorView, buni flagValues,
                                     elc lifecycleOwner, LifecycleOwner registry,
                                     Optional optional) {
        this.rootView = containingView;
        this.anchorViewId = anchorView;
        this.hasSecondaryLayout = isTablet;
        this.animated = isRtl;
        this.isMinimized = isCompact;
        this.isTabletLayout = bool;
        this.panelHost = watchPanelHost;
        this.animatorFactory = panelProviderHolder;
        this.panelConfig = syncStateHolder;
        this.layoutBinder = stickyLayoutBinder;
        this.visibilityOptional = secondaryAnchorView;
        this.accessibilityOptional = tertiaryAnchorView;
        this.flagsSource = flagValues;
        this.savedStateRegistry = lifecycleOwner;
        this.lifecycleOwner = registry;
        this.stateHolder = optional;
        this.panelKey = new PanelPostureListener(watchPanelHost, containingView, bool);
        this.disposables = new DisposableBag(0);
    }

    /**
     * Does nothing to the callback if bindPanel has never run, since postureCallback is still
     * null; clearing the bag still happens in every case.
     */
    @Override
    public final void open() {
        PostureCallback callback = this.postureCallback;
        if (callback != null) {
            PostureListener key = this.panelKey;
            int hashCode = key.hashCode();
            ArraySet listeners = ((PanelAnimationController) callback).listeners;
            // indexOf searches by hash and then equality, so removal depends on panelKey keeping a
            // stable hashCode; a negative index means panelKey is absent and nothing is removed.
            int index = ArraySetKt.indexOf(listeners, key, hashCode);
            if (index >= 0) {
                listeners.removeAt(index);
            }
        }
        // Clearing the bag disposes the layout binder, offset, posture, animation and scrim
        // subscriptions from earlier binds.
        this.disposables.clear();
    }

    @Override
    public final void close() {
        // The bwan built from 0 is the offsets source that bindPanel combines with panel states.
        Integer initialValue = 0;
        bwan initialOffsets = new bwan(initialValue);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        this.bindPanel(this.panelKey, initialOffsets);
    }

    /**
     * Same as close() except that the caller's listener, not panelKey, goes into the posture
     * callback; open() removes only panelKey, so this listener stays registered.
     */
    @Override
    public final void addListener(PostureListener listener) {
        Integer initialValue = 0;
        bwan initialOffsets = new bwan(initialValue);
        Scheduler3 assemblyHook = ErrorReporter6.l;
        this.bindPanel(listener, initialOffsets);
    }

    /**
     * Each call adds new subscriptions to the bag without clearing it, so two binds without an
     * open() in between keep both sets alive. The view lookups are cast without null checks, so
     * the layout must contain every id used here. When a saved uuid is restored, the main-thread
     * check below throws unless this runs on the main thread.
     */
    public final void bindPanel(PostureListener listener, bvkf offsets) {
        View rootView = this.rootView;
        AccessibilityLayerLayout leftContainer = (AccessibilityLayerLayout) rootView.findViewById(R.id.engagement_panel_container);
        com.google.common.base.Optional anchorViewId = this.anchorViewId;
        if (anchorViewId.isPresent()) {
            View anchorView = rootView.findViewById((Integer) anchorViewId.get());
            // The anchor must exist and lie inside the container; a view id that resolves
            // elsewhere in the root view disables layering.
            if (anchorView != null && (leftContainer instanceof ViewParent
                            ? ViewHierarchyUtils.isDescendant(leftContainer, anchorView)
                            : anchorView == leftContainer)) {
                leftContainer.firstViewId = anchorView.getId();
                leftContainer.firstView = anchorView;
                leftContainer.getContext();
                leftContainer.layeringEnabled = true;
            } else {
                // Disable accessibility layering when the anchor view is missing or not a
                // descendant of the layout.
                leftContainer.getContext();
                leftContainer.layeringEnabled = false;
            }
        }
        boolean isTabletLayout = this.isTabletLayout;
        // With isTabletLayout true the tablet slider container is used and the left container is
        // the one with margin; with false both come from the phone slider ids.
        View sliderContent = leftContainer.findViewById(isTabletLayout
                ? R.id.engagement_panel_y_axis_slider_tablet_container
                : R.id.engagement_panel_y_axis_slider_container);
        RelativeLayout leftBehaviorContainer = (RelativeLayout) sliderContent.findViewById(
                isTabletLayout
                        ? R.id.engagement_sticky_layout_left_container_with_margin
                        : R.id.engagement_panel_y_axis_slider_content_container);
        RelativeLayout rightContainer = this.hasSecondaryLayout
                ? (RelativeLayout) sliderContent.findViewById(R.id.engagement_sticky_layout_right_container)
                : null;

        WatchPanelHost panelHost = this.panelHost;
        panelHost.setPanelLayouts(leftBehaviorContainer, rightContainer);
        leftBehaviorContainer.setOnTouchListener(new PanelTouchListener(this));

        // The behavior receives the loader and the left container before the applier wraps it, so
        // the applier sees both values.
        EngagementPanelSizeBehavior panelSizeBehavior = panelHost.getPanelLoader().sizeBehavior;
        panelSizeBehavior.panel = panelHost.getPanelLoader();
        panelSizeBehavior.containingView = leftBehaviorContainer;
        SizeBehaviorApplier newAnimator = new SizeBehaviorApplier(panelSizeBehavior);
        // A view with no layout params, as before it is added to a parent, skips the
        // CoordinatorLayout params update.
        if (leftBehaviorContainer.getLayoutParams() != null) {
            LayoutParamsUpdater.update(
                            leftBehaviorContainer,
                            new ViewLayoutTarget(CoordinatorLayout.LayoutParams.class, leftBehaviorContainer),
                            newAnimator,
                            CoordinatorLayout.LayoutParams.class);
        }

        DisposableBag disposableBag = this.disposables;
        // Adding the binder's subscriptions to the bag lets open() dispose them along with the
        // others.
        disposableBag.addAll(this.layoutBinder.bind(leftBehaviorContainer, leftContainer, offsets));

        ExperimentFlags flags = this.flagsSource;
        if (flags.checkCounter + 112 >= 0) {
            boolean ready = FlagsInitializer.state.ready;
        }
        boolean ready = FlagsInitializer.state.ready;
        ExperimentConfigSource configSource = flags.configSource;
        // The l1 block picks one combine path; break l1 skips the default two-source path.
        l1: {
            if (configSource != null) {
                ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Flag 45624532 counts as on only when present, with valueCase 1 and a Boolean
                // value of true; any other state uses the default path.
                ExperimentFlag value = (ExperimentFlag) experimentConfig.flags.get(45624532L);
                if (value == null) {
                    value = null;
                }
                // Flag-gated: combine both panel streams with the offsets.
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    Observable2 panelStates = panelHost.getPanelLoader().panelStates;
                    Observable2 displayStates = panelHost.getPanelLoader().displayStates;
                    bvlu identity = bvnd.a;
                    bvkf distinctOffsets = new bvza(offsets, identity);
                    Scheduler3 assemblyHook = ErrorReporter6.l;
                    // Three sources are combined here, the two loader streams and the offsets
                    // converted by f(bvjq.LATEST), and ContainerOffsetCombiner merges them for
                    // ContainerOffsetConsumer on the left container.
                    Observable2 isShowingObservable = Observable2.c(panelStates, displayStates, distinctOffsets.f(bvjq.LATEST), new ContainerOffsetCombiner());
                    ContainerOffsetConsumer offsetConsumer = new ContainerOffsetConsumer(leftBehaviorContainer);
                    ValueConsumer onError = bvnb.e;
                    Action5 onComplete = bvnb.c;
                    bwhv offsetSubscriber = new bwhv(offsetConsumer, onError, onComplete);
                    // Any failure other than NullPointerException goes to Exceptions.throwIfFatal and ErrorReporter6.onError and is
                    // rethrown as a NullPointerException with the original as its cause. Callers
                    // only ever see NullPointerException from this subscribe.
                    try {
                        bvlt subscribeHook = ErrorReporter6.r;
                        isShowingObservable.subscribeActual(offsetSubscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    // The subscriber goes into the bag only after subscribe returns, so a failed
                    // subscribe leaves nothing to dispose.
                    disposableBag.add(offsetSubscriber);
                    break l1;
                }
            }
            // Default path: panel states and the converted offsets are combined two at a time by
            // ContainerStateCombiner, and the results go to ContainerStateConsumer on the left
            // container.
            Observable2 panelStates = panelHost.getPanelLoader().panelStates;
            bvlu identity = bvnd.a;
            bvkf distinctOffsets = new bvza(offsets, identity);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            Observable2 latestOffsets = distinctOffsets.f(bvjq.LATEST);
            ContainerStateCombiner stateCombiner = new ContainerStateCombiner();
            panelStates.getClass();
            bvmk combiner = new bvmk(stateCombiner);
            bygr[] sources = {panelStates, latestOffsets};
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            Observable2 offsetPxObservable = new bvqj(sources, combiner, bufferSize);
            Scheduler3 combineHook = ErrorReporter6.j;
            ContainerStateConsumer stateConsumer = new ContainerStateConsumer(leftBehaviorContainer);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            bwhv stateSubscriber = new bwhv(stateConsumer, onError, onComplete);
            try {
                bvlt subscribeHook = ErrorReporter6.r;
                offsetPxObservable.subscribeActual(stateSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            // Exactly one of the two offset subscribers is added per bind, because the flag path
            // breaks out of l1 before this line.
            disposableBag.add(stateSubscriber);
        }

        ((PanelAnimationController) (this.postureCallback = panelHost.createPostureCallback())).listeners.add(listener);

        // postureChanges is cast to bvqd inside the try, so a source of any other type surfaces as
        // a NullPointerException through the handler below.
        Observable2 postureObservable = panelHost.getPostureState().postureChanges;
        // The consumer holds this controller, the container and the slider content so that posture
        // changes can update them.
        PostureChangeConsumer bindClickable = new PostureChangeConsumer(this, leftContainer, sliderContent);
        ValueConsumer onError = bvnb.e;
        Action5 onComplete = bvnb.c;
        bwhv postureSubscriber = new bwhv(bindClickable, onError, onComplete);
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            bvlq postureSource = ((bvqd) postureObservable).b;
            postureSource.j(postureSubscriber);
            // Connect the shared source once the first subscriber is attached.
            if (((bvqd) postureObservable).d.incrementAndGet() == 1) {
                postureSource.a(((bvqd) postureObservable).c);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposableBag.add(postureSubscriber);

        // Animation setup runs only for animated controllers and uses the swipe view that matches
        // the tablet or phone layout.
        if (this.animated) {
            View swipeView = sliderContent.findViewById(
                    isTabletLayout
                            ? R.id.engagement_panel_y_axis_slider_tablet_swipe_view
                            : R.id.engagement_panel_y_axis_slider_swipe_view);

            PanelProviderHolder panelProviderHolder = this.animatorFactory;
            Resources rc = swipeView.getResources();
            // The duration is the platform's medium animation time, or 0 when the swipe view has
            // no resources.
            int duration = rc != null ? rc.getInteger(android.R.integer.config_mediumAnimTime) : 0;
            AnimationVisibility visibilityController = new AnimationVisibility();
            PanelAnimationController animationController =
                    new PanelAnimationController(
                            swipeView,
                            duration,
                            visibilityController
                    );
            bumk loader = ((buml) panelProviderHolder.provider).get();
            PanelDependencies panelDependencies = new PanelDependencies(animationController, loader);
            // Kept in a field because the request filter and consumer below and other callers
            // reach the animation controller through it.
            this.panelDependencies = panelDependencies;
            bwja visibilityRequests = panelDependencies.visibilityRequests;
            bvsf requestSource = new bvsf(visibilityRequests);
            Scheduler3 sourceHook = ErrorReporter6.j;
            Scheduler3 identityFunction = bvnb.a;
            Observable2 animatorUpdateObservable = new bvqu(requestSource, identityFunction);
            Scheduler3 distinctHook = ErrorReporter6.j;

            // Loader visibility states are combined with content changes to form the gate stream
            // for animation requests.
            Observable2 visibilityStates = panelHost.getPanelLoader().visibilityStates;
            Observable2 contentChanges = panelHost.getPanelLoader().contentState.changes();
            VisibilityCombiner visibilityCombiner = new VisibilityCombiner();
            visibilityStates.getClass();
            bvmk combiner = new bvmk(visibilityCombiner);
            bygr[] sources = {visibilityStates, contentChanges};
            int bufferSize = Observable2.BUFFER_SIZE;
            bvnd.a(bufferSize, "bufferSize");
            bvqj visibilityObservable = new bvqj(sources, combiner, bufferSize);
            Scheduler3 combineHook = ErrorReporter6.j;

            bvqu showOptional = new bvqu(visibilityObservable, identityFunction);
            Scheduler3 showHook = ErrorReporter6.j;

            // Requests from panelDependencies pass through m with a VisibilityGate over the
            // combined visibility stream, then through bvrj with AnimationRequestFilter, before
            // AnimationRequestConsumer receives them.
            Observable2 filteredOptional = animatorUpdateObservable.m(new VisibilityGate(showOptional), bufferSize);

            bvqu deferredUpdateObservable = new bvqu(filteredOptional, identityFunction);
            Scheduler3 deferredHook = ErrorReporter6.j;

            AnimationRequestFilter filter = new AnimationRequestFilter(panelDependencies, panelHost);
            Observable2 allUpdateObservable = new bvrj(deferredUpdateObservable, filter);
            Scheduler3 filterHook = ErrorReporter6.j;

            AnimationRequestConsumer updateAnimator = new AnimationRequestConsumer(panelDependencies, panelHost);
            // Uses the same error and completion handlers as the posture subscriber.
            bwhv animatorSubscriber = new bwhv(updateAnimator, onError, onComplete);
            try {
                bvlt subscribeHook = ErrorReporter6.r;
                allUpdateObservable.subscribeActual(animatorSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            disposableBag.add(animatorSubscriber);

            SyncStateHolder syncStateHolder = this.panelConfig;
            // The no-op behavior is emitted first, so the scrim consumer has a value before the
            // state holder emits anything.
            ScrimTapBehavior noopBehavior = ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP;
            bvsk initialBehavior = new bvsk(noopBehavior);
            Scheduler3 initialHook = ErrorReporter6.j;
            ScrimTapBehaviorMapper behaviorMapper = new ScrimTapBehaviorMapper();
            // Behavior changes from the sync state holder are mapped by ScrimTapBehaviorMapper and
            // then passed through bvqu.
            bvsn mappedBehaviors = new bvsn(syncStateHolder.behaviorChanges, behaviorMapper);
            Scheduler3 mapHook = ErrorReporter6.j;
            bvqu distinctBehaviors = new bvqu(mappedBehaviors, identityFunction);
            Scheduler3 distinctBehaviorHook = ErrorReporter6.j;
            // Start with the no-op behavior, then follow the mapped updates.
            bygr[] behaviorSources = {initialBehavior, distinctBehaviors};
            bvql behaviorObservable = new bvql(behaviorSources);
            Scheduler3 concatHook = ErrorReporter6.j;
            ScrimTapConsumer scrimTapConsumer = new ScrimTapConsumer(this, swipeView);
            bwhv scrimSubscriber = new bwhv(scrimTapConsumer, onError, onComplete);
            try {
                bvlt subscribeHook = ErrorReporter6.r;
                bygr[] concatSources = behaviorObservable.b;
                // The concat subscription is built over the no-op source and the mapped changes in
                // that order, given to scrimSubscriber through e, and then started with fb().
                bvqk concatSubscription = new bvqk(concatSources, scrimSubscriber);
                scrimSubscriber.e(concatSubscription);
                concatSubscription.fb();
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            disposableBag.add(scrimSubscriber);
        }

        com.google.common.base.Optional accessOptional = this.accessibilityOptional;
        if (accessOptional.isPresent()) {
            panelHost.applyConfiguration(((PanelConfigurationProvider) accessOptional.get()).create());
        }

        // Saved-state handling runs only with a state holder; otherwise uuid stays null and a()
        // cannot be used.
        if (this.stateHolder.isPresent()) {
            ell registry = this.savedStateRegistry.a;
            // Registering under the key lets the registry call a() for this controller when it
            // saves state.
            registry.d("engagement_panel_controller_initializer_state_key", this);

            // An empty Optional here, as on a first launch, skips the restore and leaves the
            // random UUID below.
            Optional optionalSavedState = Optional.ofNullable(registry.b("engagement_panel_controller_initializer_state_key"));
            RestoredStateConsumer savedStateConsumer = new RestoredStateConsumer(this);
            if (true == optionalSavedState.isPresent()) {
                Object state = optionalSavedState.get();
                EngagementPanelController service = savedStateConsumer.controller;
                Bundle bundle = (Bundle) state;
                if (!service.stateHolder.isPresent()) {
                    throw new IllegalStateException();
                }

                // A Bundle without uuid_state_key also skips the restore.
                Optional optional = Optional.ofNullable(bundle.getString("uuid_state_key"));
                RestoredUuidConsumer quietSet = new RestoredUuidConsumer(service);
                if (true == optional.isPresent()) {
                    Object more = optional.get();
                    EngagementPanelController target = quietSet.controller;
                    String uuid = (String) more;
                    // Setting uuid before the lookup means a later a() saves under the same uuid
                    // that was restored.
                    target.uuid = uuid;
                    PanelStateStore peekParam = (PanelStateStore) target.stateHolder.get();
                    ExperimentFlags storeFlags = peekParam.flags;
                    if (storeFlags.checkCounter + 368 >= 0) {
                        boolean storeReady = FlagsInitializer.state.ready;
                    }
                    boolean storeReady = FlagsInitializer.state.ready;
                    ExperimentConfigSource storeConfigSource = storeFlags.configSource;
                    ListenableFuture sessionFuture;
                    // l2 yields sessionFuture; the inner l3 yields the tracking context handed to
                    // the data-store path.
                    l2: {
                        TrackingContext result;
                        l3: {
                            if (storeConfigSource != null) {
                                ExperimentConfig detail = storeConfigSource.getConfig().experimentConfig;
                                if (detail == null) {
                                    detail = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                detail.getClass();
                                // Flag 45812899 is the same flag that a() checks, so both sides
                                // use the same storage.
                                ExperimentFlag v1 = (ExperimentFlag) detail.flags.get(45812899L);
                                if (v1 == null) {
                                    v1 = null;
                                }
                                // Flag-gated: snapshots are kept by uuid instead of in the recent-entries queue.
                                if (v1 != null && v1.valueCase == 1 && (Boolean) v1.value) {
                                    // remove consumes the snapshot, so a second restore with the
                                    // same uuid finds nothing in the map.
                                    PanelSnapshot snapshot = (PanelSnapshot) peekParam.snapshots.remove(uuid);
                                    if (snapshot != null) {
                                        // An invalid panel set resolves to an empty Optional
                                        // without reading the data store.
                                        if (!PanelStateStore.isValid(snapshot.panelSet)) {
                                            Log.w(EngagementPanelLog.TAG, "Dropping invalid EngagementPanelSavedState.", null);
                                            Optional optional2 = Optional.empty();
                                            sessionFuture = Futures.immediateFuture(optional2);
                                            break l2;
                                        }
                                        Optional optional2 = Optional.of(snapshot);
                                        sessionFuture = Futures.immediateFuture(optional2);
                                        break l2;
                                    }
                                    // With the flag on but no snapshot for this uuid, the data
                                    // store is read with a null tracking context and the entries
                                    // queue is left alone.
                                    result = null;
                                    break l3;
                                }
                            }
                            // The first entry with this uuid supplies its context, which may be
                            // null. All entries with this uuid are removed afterwards.
                            ArrayDeque iterator = peekParam.entries;
                            Optional optional2 = Collection$_EL.stream(iterator).filter(new EntryUuidFilter(uuid)).findFirst();
                            result = (TrackingContext) (true == optional2.isPresent()
                                    ? Optional.ofNullable(((NamedItem2) optional2.get()).parent) : optional2).orElse(null);
                            Collection$_EL.removeIf(iterator, new StringEqualsPredicate2(uuid));
                        }
                        // Reads the current identity's stores on the store executor, then extracts
                        // and resolves the state for uuid and router on the direct executor. Each
                        // step captures the current trace context, falling back to RootTrace.createRoot when the
                        // span is null or NoopTrace.INSTANCE.
                        PanelStateDataStore dataStore = (PanelStateDataStore) peekParam.dataStoreProvider.get();
                        ListenableFuture storesFuture = dataStore.accountStores.get(dataStore.identityProvider.getIdentity());
                        StateStoreReader reader = new StateStoreReader(dataStore);
                        Executor storeExecutor = dataStore.executor;
                        long traceId = TaskWrapper.baseTime;
                        ThreadLocal traceHolder = TraceRegistry.current;
                        TraceState readTrace = (TraceState) traceHolder.get();
                        TraceSpan readSpan = readTrace.currentSpan;
                        TraceSpan readContext = readSpan == null || readSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(readTrace) : readSpan;
                        ContextPropagatingCallback tracedReader = new ContextPropagatingCallback(readContext, reader);
                        int transformConstant = 0;
                        ListenableFuture readFuture = Futures.transform(storesFuture, tracedReader, storeExecutor);
                        storeExecutor.getClass();
                        Executor directExecutor = MoreExecutors.directExecutor();
                        ListenableFutureAdapter readFluent = new ListenableFutureAdapter(readFuture);
                        StoredStateExtractor extractor = new StoredStateExtractor();
                        TraceState extractTrace = (TraceState) traceHolder.get();
                        TraceSpan extractSpan = extractTrace.currentSpan;
                        TraceSpan extractContext = extractSpan == null || extractSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(extractTrace) : extractSpan;
                        ListenableFuture readDelegate = readFluent.delegate;
                        ContextCallable3 tracedExtractor = new ContextCallable3(extractContext, extractor);
                        ListenableFuture extractFuture = Futures.transformAsync(readDelegate, tracedExtractor, directExecutor);
                        ListenableFutureAdapter extractFluent = new ListenableFutureAdapter(extractFuture);
                        // The resolver receives the uuid and a context that may be null.
                        RestoredStateResolver resolver = new RestoredStateResolver(uuid, result);
                        ListenableFuture extractDelegate = extractFluent.delegate;
                        TraceState resolveTrace = (TraceState) traceHolder.get();
                        TraceSpan resolveSpan = resolveTrace.currentSpan;
                        TraceSpan resolveContext = resolveSpan == null || resolveSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(resolveTrace) : resolveSpan;
                        ContextPropagatingCallback tracedResolver = new ContextPropagatingCallback(resolveContext, resolver);
                        ListenableFuture resolveFuture = Futures.transform(extractDelegate, tracedResolver, directExecutor);
                        sessionFuture = new ListenableFutureAdapter(resolveFuture);
                    }

                    // The result is delivered through a lifecycle-aware callback:
                    // RestoredStateApplier applies it to this controller and RestoreFailureHandler
                    // handles failures.
                    LifecycleOwner owner = target.lifecycleOwner;
                    RestoreFailureHandler observerMap = new RestoreFailureHandler();
                    RestoredStateApplier switchMap = new RestoredStateApplier(target);
                    Executor callbackExecutor = FutureCallbacks.CALLBACK_EXECUTOR;
                    Lifecycle lifecycle = owner.getLifecycle();
                    Lifecycle.State resumed = Lifecycle.State.RESUMED;

                    // This check runs before the callback is made, so a restore started off the
                    // main thread throws IllegalStateException with nothing registered.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Not in application's main thread");
                    }
                    // RESUMED is the state handed to the callback together with the owner's
                    // lifecycle.
                    LifecycleAwareFutureCallback actionObserver = new LifecycleAwareFutureCallback(resumed, lifecycle, switchMap, observerMap);
                    Executor argForMainExecutor = FutureCallbacks.CALLBACK_EXECUTOR;
                    CallbackSeverities severities = CallbackSeverity.DEFAULTS;
                    CallbackSeverity primarySeverity = severities.primary;
                    CallbackSeverity secondarySeverity = severities.secondary;
                    long callbackTraceId = TaskWrapper.baseTime;
                    TraceState callbackTrace = (TraceState) TraceRegistry.current.get();
                    TraceSpan callbackSpan = callbackTrace.currentSpan;
                    TraceSpan callbackContext = callbackSpan == null || callbackSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackTrace) : callbackSpan;
                    TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackContext, actionObserver);

                    // Callbacks run on FutureCallbacks.CALLBACK_EXECUTOR, not on the thread that
                    // completes the future.
                    Futures.addCallback(sessionFuture, tracedCallback, argForMainExecutor);
                }
            }
            // A random uuid is made only when none was restored, so a restored uuid is never
            // replaced.
            if (this.uuid == null) {
                this.uuid = UUID.randomUUID().toString();
            }
        }

    }

    /**
     * Called through the registry key set in bindPanel. It needs a present state holder (otherwise
     * IllegalStateException) and a non-null uuid (getClass throws NullPointerException when it is
     * null), so it only works after a bindPanel with a state holder. The Bundle holds only the
     * uuid; the panel set goes to the store, and the asynchronous write may still be running when
     * the Bundle is returned.
     */
    @Override
    public final Bundle a() {
        Optional stateHolder = this.stateHolder;
        if (!stateHolder.isPresent()) {
            throw new IllegalStateException();
        }

        this.uuid.getClass();

        Bundle bundle = new Bundle();
        bundle.putString("uuid_state_key", this.uuid);

        Object storeName = stateHolder.get();
        String s = this.uuid;
        WatchPanelHost panel = this.panelHost;
        PanelStateStore export = (PanelStateStore) storeName;
        ExperimentFlags flags = export.flags;
        int checkCounter = flags.checkCounter;
        // The panel set and tracking context are captured now, so the async write uses the values from save
        // time.
        EngagementPanelProto getName = panel.getPanelSet();
        TrackingContext getResult = panel.getTrackingContext();
        if (checkCounter + 368 >= 0) {
            boolean ready = FlagsInitializer.state.ready;
        }
        boolean ready = FlagsInitializer.state.ready;
        ExperimentConfigSource configSource = flags.configSource;
        l1: {
            if (configSource != null) {
                ExperimentConfig config = configSource.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                ExperimentFlag v1 = (ExperimentFlag) config.flags.get(45812899L);
                if (v1 == null) {
                    v1 = null;
                }
                // Flag-gated: keep the snapshot by uuid instead of in the recent-entries queue.
                if (v1 != null && v1.valueCase == 1 && (Boolean) v1.value) {
                    // put replaces any earlier snapshot for the same uuid.
                    export.snapshots.put(s, new PanelSnapshot(getName, getResult));
                    break l1;
                }
            }
            ArrayDeque collect = export.entries;
            // Removing earlier entries for this uuid first keeps each uuid at most once in the
            // queue.
            Collection$_EL.removeIf(collect, new EntryUuidPredicate(s));
            collect.add(new NamedItem2(s, getResult));

            // Keep only the most recent entries.
            while (collect.size() > 8) {
                // With 8 entries and a new uuid, the add makes 9 and one removeFirst drops the
                // oldest entry, leaving 8.
                collect.removeFirst();
            }
        }

        // The data store write runs on both flag paths: the stores are read on the store executor,
        // then SaveStateTransform with the uuid and panel set, then SaveResultTransform, with each
        // step on the direct executor.
        PanelStateDataStore dataStore = (PanelStateDataStore) export.dataStoreProvider.get();
        ListenableFuture storesFuture = dataStore.accountStores.get(dataStore.identityProvider.getIdentity());
        StateStoreReader reader = new StateStoreReader(dataStore);
        Executor storeExecutor = dataStore.executor;
        long traceId = TaskWrapper.baseTime;
        ThreadLocal traceHolder = TraceRegistry.current;
        TraceState readTrace = (TraceState) traceHolder.get();
        TraceSpan readSpan = readTrace.currentSpan;
        TraceSpan readContext = readSpan == null || readSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(readTrace) : readSpan;
        ContextPropagatingCallback tracedReader = new ContextPropagatingCallback(readContext, reader);
        int transformConstant = 0;
        ListenableFuture readFuture = Futures.transform(storesFuture, tracedReader, storeExecutor);
        storeExecutor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();
        ListenableFutureAdapter readFluent = new ListenableFutureAdapter(readFuture);
        SaveStateTransform saveTransform = new SaveStateTransform(s, getName);
        TraceState saveTrace = (TraceState) traceHolder.get();
        TraceSpan saveSpan = saveTrace.currentSpan;
        TraceSpan saveContext = saveSpan == null || saveSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(saveTrace) : saveSpan;
        ListenableFuture readDelegate = readFluent.delegate;
        ContextCallable3 tracedSave = new ContextCallable3(saveContext, saveTransform);
        ListenableFuture saveFuture = Futures.transformAsync(readDelegate, tracedSave, directExecutor);
        ListenableFutureAdapter saveFluent = new ListenableFutureAdapter(saveFuture);
        SaveResultTransform resultTransform = new SaveResultTransform();
        ListenableFuture saveDelegate = saveFluent.delegate;
        TraceState resultTrace = (TraceState) traceHolder.get();
        TraceSpan resultSpan = resultTrace.currentSpan;
        TraceSpan resultContext = resultSpan == null || resultSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(resultTrace) : resultSpan;
        ContextPropagatingCallback tracedResult = new ContextPropagatingCallback(resultContext, resultTransform);
        ListenableFuture resultFuture = Futures.transform(saveDelegate, tracedResult, directExecutor);
        ListenableFutureAdapter resultFluent = new ListenableFutureAdapter(resultFuture);
        // Failures go to SaveStateErrorHandler and success uses the default handler; nothing is
        // reported back to the caller of a().
        SaveStateErrorHandler errorHandler = new SaveStateErrorHandler();
        SuccessHandler successHandler = FutureCallbacks.DEFAULT_SUCCESS_HANDLER;
        FutureCallbackAdapter saveCallback = new FutureCallbackAdapter(successHandler, null, errorHandler);
        CallbackSeverities severities = CallbackSeverity.DEFAULTS;
        CallbackSeverity primarySeverity = severities.primary;
        CallbackSeverity secondarySeverity = severities.secondary;
        TraceState callbackTrace = (TraceState) traceHolder.get();
        TraceSpan callbackSpan = callbackTrace.currentSpan;
        TraceSpan callbackContext = callbackSpan == null || callbackSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackTrace) : callbackSpan;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackContext, saveCallback);
        // With the direct executor, the callback runs on whichever thread completes the result
        // future.
        Futures.addCallback(resultFluent, tracedCallback, directExecutor);
        return bundle;
    }
}
