/*
 * Lays out a row of action buttons from an array of items and keeps references to the DVR and
 * bell-follow buttons, so their controllers can be refreshed, linked and released together.
 * bindItems inflates one button for each recognized item, queues hint specs for plain buttons that
 * carry a hint, and hands that queue to the hint controller starting at index zero. Attaching
 * registers the scrim dismiss listener, adds this view to the refresh registry and registers the
 * hint controller on the event bus, then refreshes the buttons. Detaching undoes each registration
 * and releases the buttons' subscriptions.
 */
package com.google.android.apps.youtube.unplugged.gizmo;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActionBarItem;
import unnamed.ActionBarLayout;
import unnamed.ActionButtonRenderer;
import unnamed.ActionItemsView;
import unnamed.AsyncStream;
import unnamed.BellFollowController;
import unnamed.BellFollowRenderer;
import unnamed.BellStateUpdater;
import unnamed.ConsumerAdapter;
import unnamed.ContextProvider;
import unnamed.DataSourceListener;
import unnamed.DvrController;
import unnamed.EventDispatcher;
import unnamed.Exceptions;
import unnamed.FollowStateCallback;
import unnamed.FollowStateSource;
import unnamed.FollowStateSourceImpl;
import unnamed.FollowTarget;
import unnamed.FollowTargets;
import unnamed.HideHintRunnable;
import unnamed.HintConfig;
import unnamed.HintController;
import unnamed.HintPresenter;
import unnamed.HintRenderer;
import unnamed.HintRendererWrapper;
import unnamed.HintSpec;
import unnamed.HintSpecBuilder;
import unnamed.ListenerState;
import unnamed.RefreshListener;
import unnamed.RefreshListenerRegistry;
import unnamed.ScreenConditions;
import unnamed.ScrimDataSource;
import unnamed.ScrimDismissHandler;
import unnamed.StateObservable;
import unnamed.SubscribeHook;
import unnamed.SubscriberAdapter;
import unnamed.SubscriptionHolder;
import unnamed.ThemeAttributes;
import unnamed.ErrorReporter6;

public class UnpluggedActionBar extends ActionBarLayout implements ActionItemsView, RefreshListener {
    /**
     * Equals 1000 milliseconds.
     */
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public EventDispatcher eventBus;
    public ScrimDataSource dataSource;
    /**
     * Holds hint specs in the order their buttons are bound. It is cleared at the start of each
     * bindItems call and given by reference to the hint controller at the end, so the controller
     * reads this same list.
     */
    private final List hintList;
    private final int actionButtonPadding;
    private final int actionButtonSize;
    public final HintController hintController;
    public HintConfig config;
    /**
     * Removed from the view's message queue on detach, so a pending hide cannot run once the view
     * has left the window.
     */
    public final Runnable hideRunnable;
    public ContextProvider logger;
    public ScreenConditions deviceScreenUtil;
    public HintPresenter hintPresenter;
    /**
     * bindItems resets this to null at the start of a non-empty bind and then sets it to the last
     * DVR button inflated; the refresh, stop and detach paths skip it while it is null.
     */
    private UnpluggedDvrActionButton dvrActionButton;
    private UnpluggedBellFollowActionButton bellFollowActionButton;
    /**
     * One listener instance is shared by attach, detach, dismissHint and configuration changes,
     * and attach checks its registered flag so it is not added twice.
     */
    private final DataSourceListener dismissScrimDataSourceListener;
    /**
     * This view adds itself to the registry's listener list on attach and removes itself on
     * detach, both only on the main thread.
     */
    public RefreshListenerRegistry listenerRegistry;

    public UnpluggedActionBar(Context context) {
        this(context, null);
    }

    public UnpluggedActionBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Both shorter constructors delegate here, passing null attributes and a zero default style.
     */
    public UnpluggedActionBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.hintList = new ArrayList<>();
        this.hideRunnable = new HideHintRunnable(this);
        this.dismissScrimDataSourceListener = new DataSourceListener(new ListenerState(), new ScrimDismissHandler(this));
        // Theme attributes handed to every button's bind().
        this.actionButtonPadding = ThemeAttributes.resolve(getContext(), 2130970329);
        this.actionButtonSize = ThemeAttributes.resolve(getContext(), 2130970325);
        // The controller receives the same dismiss listener instance that attach and detach add to
        // and remove from the data source.
        this.hintController = new HintController(this.hintPresenter, this.dismissScrimDataSourceListener, this.config);
    }

    @Override
    public final void refreshState() {
        // Re-renders the DVR button from its recording state and resyncs the bell button;
        // onAttachedToWindow calls this last, so the buttons show current state after every
        // attach.
        UnpluggedDvrActionButton unpluggedDvrActionButton = this.dvrActionButton;
        if (unpluggedDvrActionButton != null) {
            DvrController dvrState = unpluggedDvrActionButton.controller;
            if (dvrState != null) {
                // When bit 131072 of the recording's bit field is set the button shows as
                // recorded, otherwise as not recorded.
                if ((dvrState.recording.bitField & 131072) != 0) {
                    dvrState.showRecorded(dvrState.recording);
                } else {
                    dvrState.showNotRecorded(dvrState.recording);
                }
            }
        }
        UnpluggedBellFollowActionButton unpluggedBellFollowActionButton = this.bellFollowActionButton;
        if (unpluggedBellFollowActionButton != null) {
            BellFollowController bellController = unpluggedBellFollowActionButton.controller;
            if (bellController != null) {
                BellFollowRenderer bellRenderer = bellController.renderer;
                // When bit 512 is set, the renderer is applied directly and the method returns
                // without subscribing to any follow-state stream.
                if ((bellRenderer.bitField & 512) != 0) {
                    bellController.applyRenderer(bellController.renderer);
                    return;
                }
                // The target stays null when bit 64 is clear; when the bit is set but the field is
                // null, the default instance is used instead.
                FollowTarget followTarget = null;
                if ((bellRenderer.bitField & 64) != 0) {
                    followTarget = bellController.renderer.followTarget;
                    if (followTarget == null) {
                        followTarget = FollowTarget.DEFAULT_INSTANCE;
                    }
                }
                // The key derived from the target is handed to FollowStateCallback, so stream
                // results are matched to this target.
                String queryParam = FollowTargets.keyOf(followTarget);
                BellStateUpdater stateUpdater = new BellStateUpdater(bellController, false);
                StateObservable observable = bellController.stateObservable();
                ConsumerAdapter consumer = new ConsumerAdapter(stateUpdater);
                // Two feeds are set up: the controller's state observable feeds BellStateUpdater,
                // and the follow-state stream feeds FollowStateCallback.
                observable.delegate.observe(consumer);
                FollowStateSource followSource = bellController.stateStore.followStateSource();
                FollowStateCallback callback = new FollowStateCallback(bellController, queryParam);
                SubscriberAdapter subscriber = new SubscriberAdapter(callback);
                // The cast requires the store's follow source to be a FollowStateSourceImpl,
                // because only that type exposes the stream.
                AsyncStream stream = ((FollowStateSourceImpl) followSource).stream;
                // Fatal errors are rethrown; any other failure is reported and wrapped in an NPE.
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.subscribe(subscriber);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged rather than being reported
                    // and wrapped.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            }
        }
    }

    @Override
    public final void dismissHint() {
        // With no data source set, nothing is dismissed and the listener is left as it is.
        if (this.dataSource != null) {
            HintPresenter presenter = this.hintController.presenter;
            presenter.dismiss(presenter.currentHint);
            this.dataSource.removeListener(this.dismissScrimDataSourceListener);
        }
    }

    @Override
    public final void stopUpdates() {
        // Repeats the release steps from the end of onDetachedFromWindow, without touching the
        // listener registry, the event bus or the data source.
        UnpluggedDvrActionButton unpluggedDvrActionButton = this.dvrActionButton;
        if (unpluggedDvrActionButton != null) {
            unpluggedDvrActionButton.release();
        }
        UnpluggedBellFollowActionButton unpluggedBellFollowActionButton = this.bellFollowActionButton;
        if (unpluggedBellFollowActionButton != null) {
            BellFollowController bellController = unpluggedBellFollowActionButton.controller;
            if (bellController != null) {
                // The current subscriptions are disposed and a fresh holder is installed, so the
                // controller never keeps a disposed holder for later subscriptions.
                bellController.subscriptions.disposable.dispose();
                bellController.subscriptions = new SubscriptionHolder();
            }
        }
    }

    @Override
    public final void bindItems(ActionBarItem[] items) {
        // The list is cleared before the empty check, so a null or empty array still drops the
        // hints from the previous bind.
        this.hintList.clear();
        if (items == null || items.length == 0) {
            // 8 is View.GONE; the method returns here without removing the existing child views or
            // clearing the button fields.
            setVisibility(8);
            return;
        }
        removeAllViews();
        this.dvrActionButton = null;
        this.bellFollowActionButton = null;

        // 0 is View.VISIBLE, so a bar hidden by an earlier empty bind shows again.
        setVisibility(0);

        for (int i = 0; i < items.length; i++) {
            ActionBarItem item = items[i];
            UnpluggedActionButton unpluggedActionButton = null;
            // The renderer case picks the layout to inflate; an item with any other case gets no
            // button and is skipped, and the loop continues.
            if (item.rendererCase == 65153809) {
                unpluggedActionButton = (UnpluggedActionButton) LayoutInflater.from(getContext()).inflate(2131624675, this, false);
            } else if (item.rendererCase == 121336944) {
                unpluggedActionButton = (UnpluggedDvrActionButton) LayoutInflater.from(getContext()).inflate(2131624676, this, false);
                // If several DVR items appear, this field keeps the last one.
                this.dvrActionButton = (UnpluggedDvrActionButton) unpluggedActionButton;
            } else if (item.rendererCase == 159985495) {
                unpluggedActionButton = (UnpluggedBellFollowActionButton) LayoutInflater.from(getContext()).inflate(2131624674, this, false);
                this.bellFollowActionButton = (UnpluggedBellFollowActionButton) unpluggedActionButton;
            }
            // Only this case carries an ActionButtonRenderer, and a hint is queued only when the
            // button's wrapper holds a HintRenderer; a missing wrapper falls back to the default
            // instance.
            if (item.rendererCase == 65153809) {
                HintRendererWrapper hintRenderer = (item.rendererCase == 65153809 ? (ActionButtonRenderer) item.renderer : ActionButtonRenderer.DEFAULT_INSTANCE).hint;
                if (hintRenderer == null) {
                    hintRenderer = HintRendererWrapper.DEFAULT_INSTANCE;
                }
                if (hintRenderer.rendererCase == 102716411) {
                    List list = this.hintList;
                    HintSpecBuilder builder = new HintSpecBuilder();
                    HintRendererWrapper hintRenderer2 = (item.rendererCase == 65153809
                            ? (ActionButtonRenderer) item.renderer
                            : ActionButtonRenderer.DEFAULT_INSTANCE).hint;
                    if (hintRenderer2 == null) {
                        hintRenderer2 = HintRendererWrapper.DEFAULT_INSTANCE;
                    }
                    HintRenderer build = hintRenderer2.rendererCase == 102716411
                            ? (HintRenderer) hintRenderer2.renderer
                            : HintRenderer.DEFAULT_INSTANCE;
                    if (build == null) {
                        throw new NullPointerException("Null hintRenderer");
                    }
                    builder.hintRenderer = build;
                    if (unpluggedActionButton == null) {
                        throw new NullPointerException("Null anchorView");
                    }
                    builder.anchorView = unpluggedActionButton;
                    // Both flags are set to true for every queued hint.
                    builder.dismissOnTouchOutside = true;
                    builder.shouldShowForAccessibility = true;
                    // Every property left unset is appended to the error text; all four are set
                    // just above, so the string stays empty and the spec is added.
                    String concat = builder.hintRenderer == null
                            ? " hintRenderer"
                            : "";
                    if (builder.anchorView == null) {
                        concat = String.valueOf(concat).concat(" anchorView");
                    }
                    if (builder.dismissOnTouchOutside == null) {
                        concat = String.valueOf(concat).concat(" dismissOnTouchOutside");
                    }
                    if (builder.shouldShowForAccessibility == null) {
                        concat = String.valueOf(concat).concat(" shouldShowForAccessibility");
                    }
                    if (!concat.isEmpty()) {
                        String missingProperties = String.valueOf(concat);
                        throw new IllegalStateException(missingProperties.length() != 0
                                ? "Missing required properties:".concat(missingProperties)
                                : new String("Missing required properties:"));
                    } else {
                        // Specs are appended in button order, so the controller shows hints in the
                        // order of the hinted buttons.
                        list.add(new HintSpec(builder.hintRenderer, builder.anchorView, builder.dismissOnTouchOutside.booleanValue(), builder.shouldShowForAccessibility.booleanValue()));
                    }
                }
            }
            if (unpluggedActionButton != null) {
                // Each button receives the theme-resolved size and padding before it is added, so
                // buttons appear in item order.
                unpluggedActionButton.bind(item, this.actionButtonSize, this.actionButtonPadding);
                addView(unpluggedActionButton);
            }
        }
        // Linking needs both buttons: the bell controller gets the DVR controller, joins its
        // listeners and then starts observing its own state.
        if (this.dvrActionButton != null && this.bellFollowActionButton != null) {
            UnpluggedDvrActionButton unpluggedDvrActionButton = this.dvrActionButton;
            UnpluggedBellFollowActionButton unpluggedBellFollowActionButton = this.bellFollowActionButton;
            DvrController dvrState = unpluggedDvrActionButton.controller;
            BellFollowController bellController = unpluggedBellFollowActionButton.controller;
            if (bellController != null) {
                bellController.dvrController = dvrState;
                dvrState.listeners.add(bellController);
                BellStateUpdater stateUpdater = new BellStateUpdater(bellController, false);
                StateObservable observable = bellController.stateObservable();
                ConsumerAdapter consumer = new ConsumerAdapter(stateUpdater);
                observable.delegate.observe(consumer);
            }
        }
        HintController dvrController = this.hintController;
        // The list is shared rather than copied, and setting the index to 0 restarts hint display
        // at the first queued hint.
        dvrController.hints = this.hintList;
        dvrController.currentIndex = 0;
        invalidate();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScrimDataSource dataSource = this.dataSource;
        if (dataSource != null) {
            DataSourceListener dismissScrimDataSourceListener = this.dismissScrimDataSourceListener;
            // The registered flag keeps a reattach from adding the same listener twice.
            if (!dismissScrimDataSourceListener.state.registered) {
                dataSource.addListener(dismissScrimDataSourceListener);
            }
        }
        if (this.listenerRegistry != null) {
            // The registry's listener list is touched only on the main thread; a call from any
            // other thread throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            this.listenerRegistry.listeners.add(this);
        }
        if (this.eventBus != null) {
            this.eventBus.register(this.hintController, this.hintController.getClass(), EventDispatcher.DEFAULT_MODE);
        }
        // The refresh runs after every registration, so button state is resynced once the
        // listeners are in place.
        refreshState();
    }

    @Override
    protected final void onDetachedFromWindow() {
        removeCallbacks(this.hideRunnable);
        ScrimDataSource dataSource = this.dataSource;
        if (dataSource != null) {
            dataSource.removeListener(this.dismissScrimDataSourceListener);
        }

        // The hint controller is registered on attach, so it is registered again on reattach.
        if (this.eventBus != null && this.hintController != null) {
            this.eventBus.unregister(this.hintController);
        }

        if (this.listenerRegistry != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            } else this.listenerRegistry.listeners.remove(this);
        }
        // The DVR button is released on detach, just as in stopUpdates.
        if (this.dvrActionButton != null) {
            this.dvrActionButton.release();
        }

        if (this.bellFollowActionButton != null) {
            BellFollowController bellController = this.bellFollowActionButton.controller;
            if (bellController != null) {
                bellController.subscriptions.disposable.dispose();
                bellController.subscriptions = new SubscriptionHolder();
            }
        }

        // super runs last, after every registration this view made on attach has been undone.
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The current hint is dismissed when the boolean resource is false or the screen
        // conditions hold, and only when a data source is set.
        if ((!this.logger.context.getResources().getBoolean(2131034138) || this.deviceScreenUtil.isSatisfied())
                && this.dataSource != null) {
            HintPresenter presenter = this.hintController.presenter;
            presenter.dismiss(presenter.currentHint);
            this.dataSource.removeListener(this.dismissScrimDataSourceListener);
        }
    }
}
