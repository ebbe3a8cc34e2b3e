/*
 * Drives one engagement panel through a numbered lifecycle and does the panel-side work for each
 * state it enters. transitionTo moves toward a target one step at a time through stepForward and
 * stepBack. Each step writes the public state field, then applyState does that state's work on the
 * host, cast to PanelController and RendererHolder, and then dispatchStateCallbacks tells the
 * controller's lifecycle listener. Entering created subscribes the visibility and event observers
 * that entering destroyed disposes, and entering shown makes the back-press registration that
 * later states call e() on. Whether a step past destroyed throws or does nothing depends on a
 * client config flag read through the tracker.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import j$.util.Objects;
import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The host must be a PanelController that is also a RendererHolder, because the work for every
 * state casts it to both. In state 1 it must also implement PanelStateCallback and
 * PanelActionCallback whenever a lifecycle listener is present.
 */
public class EngagementStateMachine {

    /**
     * Source of the client config that stepForward and stepBack read for the flag that turns a
     * step beyond destroyed into a no-op.
     */
    private final PanelTracker tracker;

    /**
     * Current lifecycle state, from 0 (never created) to 5 (destroyed). Every step assigns it
     * before applyState runs, so a state's work already sees the new value.
     */
    public int state;
    public final String panelId;
    public final PanelHost host;
    /**
     * Set to NOT_ENGAGING by the constructor and, being final, never changed.
     */
    public final EngagementStatus engagementType;
    /**
     * Not assigned in this class. States 1 and 2 read it to decide how content is handled, and
     * PanelEntryCollector copies it into snapshots when it is non-null.
     */
    public Command endpoint;

    public EngagementStateMachine(String panelId, PanelHost host, PanelTracker tracker) {
        this.tracker = tracker;
        // Starting at 0 means transitionTo treats the machine as never created, so a destroy
        // request does nothing until a step has run.
        this.state = 0;
        this.panelId = panelId;
        this.host = host;
        this.engagementType = EngagementStatus.NOT_ENGAGING;
    }

    /**
     * Runs the work for the state just entered:
     * 1 created, 2 shown, 3 hidden, 4 stopped, 5 destroyed.
     */
    public final void applyState() {
        // Work depends only on the value already stored in state. Any value outside 1 to 5,
        // including 0, matches no case and does nothing.
        switch (state) {
            case 1: { // created
                Command command = this.endpoint;
                PanelController controller = (PanelController) this.host;
                controller.prepare();
                // Items are dropped only for a content command whose view is a ListContentView
                // with at least one item. An empty list, or a view of any other type, is left as
                // it is.
                if (controller.isContentCommand(command)) {
                    PanelContentView contentView = controller.contentView;
                    if (contentView != null && contentView instanceof ListContentView) {
                        ListContentView listView = (ListContentView) contentView;
                        Object content = listView.content;
                        if (content != null && ((ListContent) content).items.size() > 0) {
                            // Drop the stale items before the panel is shown again
                            ListContentBuilder contentBuilder =
                                    (ListContentBuilder) ((ListContent) listView.content).toBuilder();
                            // copyOnWrite must come before the direct write to instance so that
                            // the builder's own copy is changed. build then gives a new content
                            // object, which replaces listView.content.
                            contentBuilder.copyOnWrite();
                            ((ListContent) contentBuilder.instance).items = ListContent.emptyProtobufList();
                            listView.content = contentBuilder.build();
                        }
                    }
                }
                // The content view is read again after the list update, and it is prepared before
                // controller.attach runs.
                PanelContentView contentView = controller.contentView;
                if (contentView != null) {
                    contentView.prepare();
                }
                controller.attach();
                PanelLifecycleListener listener = controller.lifecycleListener;
                if (listener != null) {
                    // These casts throw ClassCastException if the host lacks either callback
                    // interface, but only when a listener exists.
                    listener.setStateCallback((PanelStateCallback) this.host);
                    listener.setActionCallback((PanelActionCallback) this.host);
                }
                PanelVisibility visibility = controller.visibility;
                VisibilityFilter filter = new VisibilityFilter();
                bvkf visibilityChanges = visibility.visibleState.g(filter, Observable2.BUFFER_SIZE);
                VisibilityObserver onVisibilityChanged = new VisibilityObserver(visibility);
                ValueConsumer onError = bvnb.e;
                // onError and onComplete are reused for the event observer below, so both
                // subscriptions share one error and completion handler.
                Action5 onComplete = bvnb.c;
                CallbackObserver visibilityObserver = new CallbackObserver(onVisibilityChanged, onError, onComplete);
                // A NullPointerException from subscribing passes through unchanged. Any other
                // Throwable goes to Exceptions.throwIfFatal and ErrorReporter6.onError and is then rethrown as the cause of a
                // NullPointerException, so callers only ever see that type. The same pattern
                // repeats below.
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    visibilityChanges.e(visibilityObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // Kept on visibility.subscription, where entering state 5 checks it against
                // DISPOSED before disposing it.
                visibility.subscription = visibilityObserver;
                SequentialDisposable eventSubscription = controller.eventSubscription;
                PanelEventSource eventSource = controller.eventSource;
                PanelEventHandler eventHandler = new PanelEventHandler(controller);
                CallbackObserver eventObserver = new CallbackObserver(eventHandler, onError, onComplete);
                bvkf events = eventSource.events;
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    events.e(eventObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // The event observer goes into eventSubscription.a, the same holder that entering
                // state 5 passes to DisposableHelper.dispose.
                DisposableHelper.set(eventSubscription.a, eventObserver);
                break;
            }
            case 2: { // shown
                Command command = this.endpoint;
                PanelController controller = (PanelController) this.host;
                Optional playback = controller.inlinePlayback;
                // Playback starts before any content or visibility change, and only when the
                // Optional holds a value.
                if (true == playback.isPresent()) {
                    ((InlinePlayback) playback.get()).start();
                }
                if (controller.isContentCommand(command)) {
                    PanelContent content = PanelController.contentOf(command);
                    // The element is bound only when the mask-8 bit of the content's bitField0 is
                    // set. A null element is replaced by ElementData.DEFAULT_INSTANCE before
                    // conversion, and a null model or a null content view skips binding.
                    if (content != null && (content.bitField0 & 8) != 0) {
                        ElementData elementData = content.element;
                        ElementModel model = ElementConverters.fromData(
                                elementData == null ? ElementData.DEFAULT_INSTANCE : elementData);
                        if (model != null) {
                            ElementBinder binder = new ElementBinder(controller, model);
                            PanelContentView contentView = controller.contentView;
                            if (contentView != null) {
                                binder.controller.bindElement(binder.model, contentView);
                            }
                        }
                    }
                }
                PanelVisibility visibility = controller.visibility;
                // The command is stored before visibleState receives TRUE, so it is already in
                // place when that value is delivered.
                visibility.command = command;
                visibility.visibleState.b(Boolean.TRUE);
                PanelRenderer renderer = ((RendererHolder) this.host).renderer;
                // getClass dereferences renderer, so a null renderer throws NullPointerException
                // here, before shown is set or any listener runs.
                renderer.getClass();
                controller.shown = true;
                controller.showRenderer(renderer);
                Set<PanelListener> listeners = controller.panelListeners;
                // Each listener gets onShow and then onShowComplete before the next listener is
                // called.
                for (PanelListener panelListener : listeners) {
                    panelListener.onShow();
                    panelListener.onShowComplete();
                }
                PanelBackPressHandler backPressHandler = (PanelBackPressHandler) controller.backPressHandler;
                // A registration left from an earlier show has e() called on its callback before
                // the field is overwritten below.
                if (backPressHandler.registration != null) {
                    backPressHandler.registration.callback.e();
                }
                BackPressAction backAction = new BackPressAction(backPressHandler);
                OnBackPressedCallback backCallback = new PanelBackCallback(backAction);
                xa cancellable = new xa(backCallback, null);
                wy callbackEntry = new wy(backCallback, cancellable);
                // The entry is attached to the callback itself, then handed to the dispatcher,
                // which passes it to dispatcher.a only when dispatcher.b.b accepts it.
                backCallback.addCancellable(callbackEntry);
                edq dispatcher = ((xe) backPressHandler.activityHost.owner.activitySupplier.get()).a;
                if (dispatcher.b.b(callbackEntry)) {
                    dispatcher.a.e(dispatcher, callbackEntry);
                }
                // Stored so that entering stopped or destroyed can call e() on this callback.
                backPressHandler.registration = new BackCallbackRegistration(backCallback);
                FlagReader displayFlags = controller.displayFlags;
                if (displayFlags.offset + 15 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource source = displayFlags.source;
                if (source != null) {
                    ExperimentConfig experiments = source.snapshot().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45400573L);
                    if (value != null && value.valueCase == 1) {
                        ((Boolean) value.value).booleanValue();
                    }
                }
                // Content is recorded last, taken from the same command that was used for binding
                // above.
                controller.content = PanelController.contentOf(command);
                break;
            }
            case 3: { // hidden
                PanelController controller = (PanelController) this.host;
                controller.visibility.visibleState.b(Boolean.FALSE);
                controller.shown = false;
                PanelRenderer renderer = ((RendererHolder) this.host).renderer;
                if (renderer != null) {
                    // onHideCommands run only when a renderer exists, and onHide listeners are
                    // notified afterwards in either case.
                    controller.commandRunner.runAll(renderer.onHideCommands);
                }
                Set<PanelListener> listeners = controller.panelListeners;
                for (PanelListener panelListener : listeners) {
                    panelListener.onHide();
                }
                // Breaking out of this labeled block skips only the id removal. The trackers,
                // resize state and pending action below are still handled.
                historyCheck:
                {
                    if (renderer != null) {
                        FlagReader historyFlags = controller.historyFlags;
                        if (historyFlags.offset + 148 >= 0) {
                            boolean enabled = Flags.state.enabled;
                        }
                        boolean enabled = Flags.state.enabled;
                        ConfigSource source = historyFlags.source;
                        if (source != null) {
                            ExperimentConfig experiments = source.snapshot().experiments;
                            if (experiments == null) {
                                experiments = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45732657L);
                            // When flag 45732657 holds a true boolean, the renderer's id stays
                            // registered. A null flag, another value case, a false value or a null
                            // config source all lead to removal.
                            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                                break historyCheck;
                            }
                        }
                        // This removal is what stopped later observes: stepping forward from
                        // hidden to stopped finds the id gone, so alreadySeen comes out false
                        // unless the flag above kept it.
                        String videoId = RendererIds.idOf(renderer);
                        if (videoId != null) {
                            Set ids = controller.idRegistry.ids;
                            if (ids.contains(videoId)) {
                                ids.remove(videoId);
                            }
                        }
                    }
                }
                controller.impressionTracker.reset();
                ScrollTracker scrollTracker = controller.scrollTracker;
                // attached is cleared just before the scroll listener is removed. With no
                // RecyclerView, the tracker stays marked attached.
                if (scrollTracker.attached) {
                    RecyclerView recyclerView = scrollTracker.recyclerView;
                    if (recyclerView != null) {
                        scrollTracker.attached = false;
                        recyclerView.removeOnScrollListener(scrollTracker);
                    }
                }
                ResizeTracker resizeTracker = controller.resizeTracker;
                ResizeController resizeController = resizeTracker.resizeController;
                // Cleanup happens only while the resize controller is active. The watcher's global
                // layout listener, if any, is removed from its view's tree observer, and the
                // watcher is reset to an empty listener and a lastHeight of 0.
                if (resizeController.active) {
                    resizeController.stop();
                    Optional watcherOptional = resizeTracker.heightWatcher;
                    if (true == watcherOptional.isPresent()) {
                        HeightWatcher watcher = (HeightWatcher) watcherOptional.get();
                        Optional layoutListener = watcher.layoutListener;
                        HeightWatcherCleanup cleanup = new HeightWatcherCleanup(watcher);
                        if (true == layoutListener.isPresent()) {
                            Object listener = layoutListener.get();
                            cleanup.watcher.view.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                        }
                        watcher.layoutListener = Optional.empty();
                        watcher.lastHeight = 0;
                    }
                }
                FlagReader displayFlags = controller.displayFlags;
                if (displayFlags.offset + 15 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource source = displayFlags.source;
                if (source != null) {
                    ExperimentConfig experiments = source.snapshot().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45400573L);
                    if (value != null && value.valueCase == 1) {
                        ((Boolean) value.value).booleanValue();
                    }
                }
                PendingAction pendingAction = controller.pendingAction;
                // Cancelled and then nulled, so a later hidden, stopped or destroyed step finds
                // nothing and does not cancel the same action again.
                if (pendingAction != null) {
                    pendingAction.cancel();
                    controller.pendingAction = null;
                }
                break;
            }
            case 4: { // stopped
                PanelController controller = (PanelController) this.host;
                Optional playback = controller.inlinePlayback;
                // Playback is stopped and the closer is closed before listeners hear onStop.
                if (true == playback.isPresent()) {
                    ((InlinePlayback) playback.get()).stop();
                }
                PanelCloser closer = controller.closer;
                if (closer != null) {
                    closer.close();
                }
                Set<PanelListener> listeners = controller.panelListeners;
                for (PanelListener panelListener : listeners) {
                    panelListener.onStop();
                }
                PanelRenderer renderer = ((RendererHolder) this.host).renderer;
                // alreadySeen is true only when the renderer has a non-null id that is still in
                // the id registry. Without a renderer it is false.
                boolean alreadySeen;
                if (renderer != null) {
                    String videoId = RendererIds.idOf(renderer);
                    alreadySeen = videoId != null && controller.idRegistry.ids.contains(videoId);
                    // The stop command runs only when mask 0x20000 is set in the renderer's
                    // bitField0, using Command.defaultInstance if onStopCommand is null.
                    // hideRenderer runs for any non-null renderer regardless of that bit.
                    if ((renderer.bitField0 & 0x20000) != 0) {
                        CommandRunner commandRunner = controller.commandRunner;
                        Command onStop = renderer.onStopCommand;
                        commandRunner.run(onStop == null ? Command.defaultInstance : onStop);
                    }
                    controller.hideRenderer(renderer);
                } else {
                    alreadySeen = false;
                }
                PendingAction pendingAction = controller.pendingAction;
                if (pendingAction != null) {
                    pendingAction.cancel();
                    controller.pendingAction = null;
                }
                ResizeTracker resizeTracker = controller.resizeTracker;
                ResizeController resizeController = resizeTracker.resizeController;
                // Repeats the resize cleanup done on hide, and does anything only while the resize
                // controller reports active.
                if (resizeController.active) {
                    resizeController.stop();
                    Optional watcherOptional = resizeTracker.heightWatcher;
                    if (true == watcherOptional.isPresent()) {
                        HeightWatcher watcher = (HeightWatcher) watcherOptional.get();
                        Optional layoutListener = watcher.layoutListener;
                        HeightWatcherCleanup cleanup = new HeightWatcherCleanup(watcher);
                        if (true == layoutListener.isPresent()) {
                            Object listener = layoutListener.get();
                            cleanup.watcher.view.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                        }
                        watcher.layoutListener = Optional.empty();
                        watcher.lastHeight = 0;
                    }
                }
                ((PanelBackPressHandler) controller.backPressHandler).registration.callback.e();
                FlagReader lifecycleFlags = controller.lifecycleFlags;
                if (lifecycleFlags.offset + 335 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource source = lifecycleFlags.source;
                boolean clearForFlag;
                if (source != null) {
                    ExperimentConfig experiments = source.snapshot().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45782206L);
                    // Clearing for the flag needs flag 45782206 to hold true and the id not to be
                    // registered. Example: with the flag true and the id still in the registry
                    // this gives false, so content is cleared only if renderer.clearOnStop is set.
                    clearForFlag = value != null && value.valueCase == 1 && (Boolean) value.value && !alreadySeen;
                } else {
                    clearForFlag = false;
                }
                boolean clearForRenderer = renderer != null && renderer.clearOnStop;
                // Either reason is enough, and clearContent runs at most once here.
                if (clearForFlag || clearForRenderer) {
                    controller.clearContent();
                }
                break;
            }
            case 5: { // destroyed
                PanelController controller = (PanelController) this.host;
                FlagReader lifecycleFlags = controller.lifecycleFlags;
                if (lifecycleFlags.offset + 489 >= 0) {
                    boolean enabled = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                ConfigSource source = lifecycleFlags.source;
                if (source != null) {
                    ExperimentConfig experiments = source.snapshot().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag value = (ExperimentFlag) experiments.flags.get(45880767L);
                    // The check runs only when flag 45880767 is true and the controller has saved
                    // state. A null activity leaves the saved state untouched.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value
                            && controller.hasSavedState) {
                        // Saved state does not outlive a configuration change
                        Activity activity = (Activity) ContextUtil.findActivity(controller.context).g();
                        if (activity != null && activity.isChangingConfigurations()) {
                            controller.savedState = null;
                            controller.hasSavedState = false;
                        }
                    }
                }
                // Listeners hear onDestroy before content is cleared and before the renderer is
                // hidden.
                Set<PanelListener> listeners = controller.panelListeners;
                for (PanelListener panelListener : listeners) {
                    panelListener.onDestroy();
                }
                controller.clearContent();
                ((PanelBackPressHandler) controller.backPressHandler).registration.callback.e();
                PanelRenderer renderer = ((RendererHolder) this.host).renderer;
                if (renderer != null) {
                    // As in stopped, the destroy command depends on mask 0x40000 in bitField0 and
                    // falls back to Command.defaultInstance. hideRenderer runs for any non-null
                    // renderer.
                    if ((renderer.bitField0 & 0x40000) != 0) {
                        CommandRunner commandRunner = controller.commandRunner;
                        Command onDestroy = renderer.onDestroyCommand;
                        commandRunner.run(onDestroy == null ? Command.defaultInstance : onDestroy);
                    }
                    controller.hideRenderer(renderer);
                }
                ElementViewCache elementViews = controller.elementViews;
                if (elementViews != null) {
                    bafj viewsById = elementViews.viewsById;
                    bahz viewMap = (bahz) viewsById;
                    Set views = viewMap.l;
                    // When viewMap.l is null, a bahw is built over viewMap and stored in viewMap.l
                    // before iteration.
                    if (views == null) {
                        views = new bahw(viewMap);
                        viewMap.l = views;
                    }
                    Iterator iterator = new bahx((bahy) views);
                    while (iterator.hasNext()) {
                        ((PanelContentView) iterator.next()).release();
                    }
                    // Every view is released before both collections are cleared. Nulling
                    // elementViews makes a repeated destroy skip this block.
                    viewsById.clear();
                    elementViews.ids.clear();
                    controller.elementViews = null;
                }
                PanelVisibility visibility = controller.visibility;
                Disposable subscription = visibility.subscription;
                // This subscription is disposed only if it is not already DISPOSED. The event
                // subscription below goes to DisposableHelper.dispose without that check.
                if (subscription != null && ((CallbackObserver) subscription).get() != DisposableHelper.DISPOSED) {
                    DisposableHelper.dispose((AtomicReference) visibility.subscription);
                }
                DisposableHelper.dispose(controller.eventSubscription.a);
                FrameLayout container = controller.container;
                if (container != null) {
                    // The attach listener is removed only when both the container and the listener
                    // exist.
                    View.OnAttachStateChangeListener attachListener = controller.attachListener;
                    if (attachListener != null) {
                        container.removeOnAttachStateChangeListener(attachListener);
                    }
                }
                Disposable timerSubscription = controller.timerSubscription;
                if (timerSubscription != null) {
                    bwie.c((AtomicReference) timerSubscription);
                }
                PendingAction pendingAction = controller.pendingAction;
                // This is the same cancel-and-null step as in hidden and stopped, so whichever of
                // these runs first handles the pending action.
                if (pendingAction != null) {
                    pendingAction.cancel();
                    controller.pendingAction = null;
                }
                break;
            }
        }
    }

    /**
     * Notifies the controller's lifecycle listener of the state just entered.
     * States 0 and 1 have no callback.
     */
    final void dispatchStateCallbacks() {
        // The listener is read from the host on each call. When it is null, no state produces a
        // callback.
        PanelLifecycleListener listener = ((PanelController) host).lifecycleListener;
        if (listener == null) return;
        switch (state) {
            case 2:
                listener.onShown();
                break;
            case 3:
                listener.onHidden();
                break;
            case 4:
                listener.onStopped();
                break;
            case 5:
                listener.onDestroyed();
                break;
            default:
                break;
        }
    }

    /**
     * Moves toward the requested target state one step at a time. A machine that was
     * only created goes straight to the destroyed state; one never created stays as it is.
     */
    public void transitionTo(int target) {
        // Destroy is special-cased only from states 0 and 1. From 2 onward, a destroy request
        // steps forward through hidden and stopped and runs each of their work.
        if (target == 5) {
            int current = this.state;
            if (current == 0) {
                return;
            }
            if (current == 1) {
                // Jumping from created to destroyed skips the work for shown, hidden and stopped
                // entirely.
                this.state = 5;
                applyState();
                dispatchStateCallbacks();
                return;
            }
        }

        // Example: from 4 with target 3, stepBack lands on 2 and runs shown's work again, then
        // stepForward reaches 3. The loop ends when the target is reached or a step returns false.
        // For instance, a target of 1 from 3 stops at 2, because stepBack will not go below 2.
        while (true) {
            int current = this.state;
            if (current == target) return;
            if (target > current) {
                // A target above 5 ends at 5 when the flag is on, and throws IllegalStateException
                // at 5 when it is off.
                if (!stepForward()) return;
            } else {
                if (!stepBack()) return;
            }
        }
    }

    /**
     * Steps back one state; from 3 or 4 the machine returns to 2. Without the config
     * flag, stepping back from the destroyed state throws.
     * Returns true if a transition was actually performed.
     */
    public final boolean stepBack() {
        FlagReader flags = this.tracker;
        if (flags.offset + 32 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // Config comes from stream.latest when present. Otherwise it is the first value taken from
        // stream.updates through FirstValueObserver.blockingGet, and ClientConfig.DEFAULT_INSTANCE
        // when that value is null. A null stream skips the flag and takes the strict path below.
        LatestClientConfigSource stream = flags.stream;
        int current;
        checkState:
        {
            if (stream != null) {
                ClientConfig config;
                if (stream.latest == null) {
                    bvkf updates = stream.updates;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver firstObserver = new FirstValueObserver();
                    try {
                        bvlt subscribeHook = ErrorReporter6.t;
                        updates.e(firstObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object first = firstObserver.blockingGet();
                    config = (ClientConfig) (first != null ? first : fallback);
                } else {
                    config = stream.latest;
                }
                ExperimentConfig experimentFlags = config.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) experimentFlags.flags.get(45722330L);
                // With flag 45722330 true, state 5 returns false instead of throwing, and other
                // states continue to the shared checks below.
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    current = this.state;
                    if (current == 5) return false;
                    break checkState;
                }
            }
            current = this.state;
            // Strict path: any state of 5 or more throws IllegalStateException.
            if (current >= 5) throw new IllegalStateException();
        }
        // States 0, 1 and 2 have no earlier state to go back to, so the call reports that no
        // transition happened.
        if (current <= 2) return false;
        // Example: 3 becomes 2, and 4 also becomes 2, so stepping back from stopped runs shown's
        // work without running hidden's.
        int newState = current != 4 ? current - 1 : 2;
        this.state = newState;
        // State is written before applyState, and the listener is notified after it, the same
        // order stepForward and the direct destroy in transitionTo use.
        applyState();
        dispatchStateCallbacks();
        return true;
    }

    /**
     * Steps forward one state. Without the config flag, stepping forward from the
     * destroyed state throws; with it, nothing happens there.
     * Returns true if a transition was actually performed.
     */
    public final boolean stepForward() {
        FlagReader flags = this.tracker;
        if (flags.offset + 32 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // The config lookup matches stepBack. The flag changes only what happens at state 5, since
        // both paths otherwise add one and run the same work.
        LatestClientConfigSource stream = flags.stream;
        int current;
        if (stream != null) {
            ClientConfig config;
            if (stream.latest == null) {
                bvkf updates = stream.updates;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver firstObserver = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    updates.e(firstObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object first = firstObserver.blockingGet();
                config = (ClientConfig) (first != null ? first : fallback);
            } else {
                config = stream.latest;
            }
            ExperimentConfig experimentFlags = config.experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) experimentFlags.flags.get(45722330L);
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                current = this.state;
                if (current == 5) return false;
                this.state = current + 1;
                applyState();
                dispatchStateCallbacks();
                return true;
            }
        }
        // Without the flag, or with no stream, a state of 5 or more throws. Below that the state
        // rises by exactly one; for example, 2 becomes 3 and runs hidden's work.
        current = this.state;
        if (current >= 5) throw new IllegalStateException();
        this.state = current + 1;
        applyState();
        dispatchStateCallbacks();
        return true;
    }


    @Override
    public final boolean equals(Object other) {
        // Equality ignores state, endpoint and engagementType. Two machines with the same panelId
        // and host are equal whatever their progress, which matches hashCode.
        if (other instanceof EngagementStateMachine) {
            EngagementStateMachine otherMachine = (EngagementStateMachine) other;
            return Objects.equals(this.panelId, otherMachine.panelId)
                    && Objects.equals(this.host, otherMachine.host);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Objects.hash(this.panelId, this.host);
    }
}
