/*
 * Hosts the main screen as a thin shell. Each lifecycle, input and navigation callback is wrapped
 * in tracing spans by an ActivityTracer and then handed to a MainActivityPeer, which holds the
 * screen's state and collaborators. createPeer gets the peer from the activity component and may
 * build it only while onCreate runs. Most later callbacks call createPeer again, which just
 * returns the existing peer. Callbacks that the peer passes on reach the base class through
 * private super-prefixed helpers on peer.hostActivity. Work is paired across the lifecycle:
 * onCreate and onDestroy set and clear shared references, and onStart/onStop and onResume/onPause
 * start and stop sessions, listener registrations and the Rx subscriptions held in slideState and
 * fadeState.
 */
package com.google.android.apps.youtube.unplugged.features.main;

import androidx.core.view.ViewCompat;
import unnamed.Flags;
import com.google.common.util.concurrent.Futures;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.mdx.tvsignin.MdxTvFoundForSignInListener;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import unnamed.AppLifecycleMonitor;
import unnamed.MainThread;
import unnamed.SessionSource;
import unnamed.AccessibilityEventBuffer;
import unnamed.ActivityResultCallbacks;
import unnamed.ActivityResultListener;
import unnamed.FutureCallbackAdapter;
import unnamed.ErrorAwareConsumer;
import unnamed.CallbackDefaults;
import unnamed.EmptyHolder;
import unnamed.EventDispatcher;
import unnamed.EventBus;
import unnamed.ThreadStateHolder;
import unnamed.ThreadStateSlot;
import unnamed.ViewBackgroundUtils;
import unnamed.CommandRouter;
import unnamed.CommandResolver;
import unnamed.ConfigSource;
import unnamed.FlagValues;
import androidx.collection.ArrayMap;
import unnamed.ElementTypes;
import unnamed.VisualElementRef;
import android.app.Application;
import unnamed.MdxSessionMonitor;
import unnamed.LocalNetworkPermissionTask;
import unnamed.LocalNetworkPermissionFlow;
import unnamed.LocalNetworkPermissionFlowProvider;
import unnamed.IntentLauncher;
import unnamed.NotificationIntentProcessor;
import unnamed.PostNotificationsPermissionRequester;
import androidx.core.os.LocaleListCompat;
import unnamed.MediaSessionHolder;
import unnamed.SplashHost;
import unnamed.ActivityThemer;
import unnamed.MemoryJankLogger;
import unnamed.MemoryJankLogger_Factory;
import androidx.core.view.WindowCompat;
import unnamed.TracedFragment;
import unnamed.EntryPointAccessors;
import androidx.lifecycle.LifecycleOwner;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityComponentFactory;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.DelayedClosePair;
import unnamed.CompositeCloseable;
import unnamed.SpanCloseable;
import unnamed.SpanEndCloseable;
import unnamed.SpanEndAndClearCloseable;
import unnamed.SpanEndOnlyCloseable;
import unnamed.ActivityTracer;
import unnamed.TraceRegistry;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.SpanEndSignal;
import unnamed.MutableTraceContext;
import unnamed.TraceContext2;
import unnamed.LifecycleEvent;
import unnamed.ContextKeys;
import unnamed.TraceState;
import unnamed.TraceSpan;
import unnamed.TraceCloseable;
import unnamed.FragmentTraceCallbacks;
import unnamed.TraceFactory;
import unnamed.TraceFactoryEntryPoint;
import unnamed.DeferredSpanCloser;
import unnamed.DeferredSpan;
import unnamed.TracedFutureCallback;
import unnamed.TraceHelpers;
import unnamed.ActivityEntryPoint;
import unnamed.FlagName;
import unnamed.basz;
import unnamed.batd;
import androidx.fragment.app.DialogFragment;
import unnamed.RemovalReason;
import unnamed.DeviceInfo;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.BrowseContents;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.SettingsMessage3;
import unnamed.ElementsDialogScreen;
import unnamed.ActivityComponentManager;
import unnamed.DelegatingProvider;
import unnamed.InjectProvider;
import unnamed.ControllerDependencies;
import unnamed.DependencyFactory;
import unnamed.FlagValuesFactory;
import unnamed.Observable2;
import unnamed.bvkf;
import unnamed.Scheduler2;
import unnamed.DisposableBag;
import unnamed.Disposable;
import unnamed.Exceptions;
import unnamed.Action5;
import unnamed.bvlt;
import unnamed.ValueConsumer;
import unnamed.Scheduler3;
import unnamed.bvnb;
import unnamed.bvnd;
import unnamed.CallbackObserver;
import unnamed.TapObservable;
import unnamed.bwak;
import unnamed.bwap;
import unnamed.bwaq;
import unnamed.bwav;
import unnamed.ErrorReporter6;
import unnamed.bwjr;
import unnamed.bwkf;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.MediaSessionCompat.Token;
import androidx.activity.OnBackPressedDispatcher;
import unnamed.ConfigurationSync;
import unnamed.TooltipStepBuilder;
import unnamed.TooltipStepController;
import unnamed.PlainProtoMessage;
import unnamed.LyaEvent;
import unnamed.PlayerReleaseEvent;
import unnamed.MessageEvent;
import unnamed.PlaybackInfo;
import unnamed.CommandProvider;
import unnamed.ItemModel2;
import unnamed.StringHolder;
import unnamed.UnpluggedAddToToastEvent;
import unnamed.ComponentRegistry;
import unnamed.EndpointProvider;
import unnamed.TenxDefaults;
import unnamed.MainActivityBase;
import unnamed.MainActivityStartupListener;
import unnamed.WindowInsetsListener;
import unnamed.LoadingStateObserver;
import unnamed.PlaybackStateObserver;
import unnamed.FilterModeObserver;
import unnamed.LottieMissingPredicate;
import unnamed.ShowPendingContentRunnable;
import unnamed.SplashScreenHandle;
import unnamed.ClientSettingsObserver;
import unnamed.MessageRequestObserver;
import unnamed.ResponseRunnable;
import unnamed.NavSelectionObserver;
import unnamed.PlayerReleaseObserver;
import unnamed.ToastEventObserver;
import unnamed.ScreenStateObserver;
import unnamed.PersistentNavBarUpdater;
import unnamed.AccessibilityFocusConsumer;
import unnamed.PeerRunnable;
import unnamed.BrowseEndpointRunnable;
import unnamed.BrowseCommandRunnable;
import unnamed.MainActivityPeer;
import unnamed.PeerProvider;
import unnamed.PrimordialController;
import unnamed.ToolbarDependencies;
import unnamed.CommandRouterHolder;
import unnamed.CommandRouterRef;
import unnamed.LocationCardListener;
import unnamed.LocationInfoManager;
import unnamed.ClientSettingsStore;
import unnamed.SettingsNavigator;
import unnamed.NavBarHost;
import unnamed.StackEntry;
import unnamed.TabTag;
import unnamed.StackRegistry;
import unnamed.MultiStackFragmentManager;
import unnamed.StackAdapter;
import unnamed.ChimeRegistrationCoordinator;
import unnamed.EntityFactory;
import unnamed.AdInfoReadErrorLogger;
import unnamed.AdInfoValueConsumer;
import unnamed.AdInfoCache;
import unnamed.AdInfoValueMapper;
import unnamed.ScreenStateListener;
import unnamed.PipPresenter;
import unnamed.OptionalStateTask;
import unnamed.PageModel;
import unnamed.PlayerMode;
import unnamed.PlayerModeMapper;
import unnamed.SplashAnimationCallback;
import unnamed.SpoilerModeAnimator;
import unnamed.AutoStartupRequestInfoBuilder;
import unnamed.ActivityPresenterContract;
import unnamed.ActivityScope;
import unnamed.EventBusRegistrar;
import unnamed.LoggingState;
import unnamed.PermissionOutcomeListener;
import unnamed.ExponentialBackoff;
import unnamed.SystemBarTinter;
import unnamed.ToastQueueController;
import unnamed.ToastPresenterHost;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.PlayServicesUtil;
import unnamed.ResolutionDialogListener;
import unnamed.NotificationEventHandler;
import unnamed.NotificationEventTask;
import unnamed.NotificationEventHandlerImpl;
import unnamed.NotificationEventHandlerProvider;
import unnamed.SystemTrayThreadRequestBuilderImpl;
import unnamed.ThreadSummaryBuilder;
import unnamed.ThreadSummary;
import unnamed.RemovalInfo;
import unnamed.NotificationFlags;
import unnamed.ChimeTaskRegistry;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.TaskWrapper;

/**
 * getLifecycle hands out a TracedLifecycleRegistry, which onCreate binds to this activity's
 * tracer. LifecycleOwner callers therefore see lifecycle changes recorded by the same tracer that
 * wraps the callbacks below.
 */
public final class MainActivity extends MainActivityBase implements TracedFragment, LifecycleOwner {

    /**
     * The startup listener is registered in the constructor so it is in place before onCreate,
     * where ComponentActivity dispatches the context-available callback.
     */
    public MainActivity() {
        SystemClock.elapsedRealtime();
        addOnContextAvailableListener(new MainActivityStartupListener(this));
    }

    /**
     * Shared by every traced callback. It records lifecycle events and opens the spans that each
     * callback closes on both its normal path and its exception path.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    /**
     * True only inside onCreate, from just after the tracer is bound until wiring is finished.
     * createPeer refuses to build the peer at any other time.
     */
    private boolean creating;
    /**
     * Null until createPeer builds it. After that it points back at this activity through
     * hostActivity.
     */
    public MainActivityPeer peer;
    /**
     * Holds the context passed to attachBaseContext only while super.attachBaseContext runs. In
     * that window applyOverrideConfiguration uses it because getBaseContext() is still null.
     */
    private Context attachedContext;
    /**
     * Set at the end of onDestroy. From then on peer() throws instead of returning the peer.
     */
    private boolean destroyed;
    /**
     * Created on first use by getLifecycle or onCreate. onCreate then ties it to the tracer and
     * fails if that was already done.
     */
    public LifecycleRegistry lifecycle;
    /** Set by MainActivityBase.inject from the activity component. */
    public LocationInfoManager locationProvider;
    /** Set by MainActivityBase.inject from the activity component. */
    public ClientSettingsStore permissionHelper;

    /**
     * Gives a callback registered in peer.activityResultCallbacks under the request code first
     * claim on the result. Only when no such callback exists does the result reach the base class.
     */
    @Override
    protected final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        createPeer();
        MainActivityPeer peer = this.peer;
        ActivityResultCallbacks callbackHolder = peer.activityResultCallbacks;
        if (callbackHolder != null) {
            SparseArray callbacks = callbackHolder.callbacks;
            // Callbacks are one-shot. After dispatch the entry for requestCode is removed, so a
            // second result with the same code falls through to the base class.
            if (callbacks != null && callbacks.get(requestCode) != null) {
                ((ActivityResultListener) callbackHolder.callbacks.get(requestCode)).onActivityResult(requestCode, resultCode, data);
                SparseArray callbacks1 = callbackHolder.callbacks;
                if (callbacks1 != null) {
                    callbacks1.remove(requestCode);
                }
                return;
            }
        }
        // With no registered callback, the private helper hands the result to the base class
        // without re-entering this override, which would loop back into the peer.
        peer.hostActivity.superHandleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves ActivityEntryPoint from the base context, or from attachedContext when this runs
     * during attachment, and then applies the configuration through the base class.
     */
    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        Context context = getBaseContext();
        // getBaseContext() is null until super.attachBaseContext has stored the context. A call
        // made during attachment therefore falls back to the context being attached.
        if (context == null) {
            context = attachedContext;
        }
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) EntryPointAccessors.get(context, ActivityEntryPoint.class);
        super.applyOverrideConfiguration(configuration);
    }

    /**
     * Exposes the incoming context through attachedContext for the duration of
     * super.attachBaseContext. This lets applyOverrideConfiguration resolve the entry point if it
     * is invoked while attachment is still in progress.
     */
    @Override
    protected final void attachBaseContext(Context context) {
        attachedContext = context;
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) EntryPointAccessors.get(context, ActivityEntryPoint.class);
        super.attachBaseContext(context);
        // Cleared once the base context is attached, since getBaseContext() answers from this
        // point on.
        attachedContext = null;
    }

    /**
     * Lets the base class see the new intent first. It then forwards notification-action intents
     * to the notification handler unless the experiment gate is on. Finally it makes the intent
     * current and routes it through the peer once the main layout is in place.
     */
    @Override
    protected final void handleNewIntent(Intent intent) {
        createPeer();
        MainActivityPeer peer = this.peer;
        peer.hostActivity.superHandleNewIntent(intent);
        FlagValues flagValues = peer.flagValues;
        if (flagValues.startOffset + 19 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        // Notification intents are forwarded unless experiment flag 45674323 is on.
        boolean skipNotificationHandling = false;
        // With no config snapshot the flag counts as off, so notification handling runs.
        ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45674323L);
            // The flag counts only when its value case is 1 and the boolean it holds is true. A
            // missing flag, another value case or false leaves notification handling enabled.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                skipNotificationHandling = true;
            }
        }
        if (!skipNotificationHandling) {
            // A fresh NotificationEventHandlerImpl is taken from the delegate behind
            // peer.notificationsProvider for each forwarded intent, and then wrapped in a
            // NotificationIntentProcessor.
            NotificationEventHandlerImpl handlerImpl = ((NotificationEventHandlerProvider) ((DelegatingProvider) peer.notificationsProvider).delegate).get();
            NotificationIntentProcessor processor = new NotificationIntentProcessor(handlerImpl);
            Context activity = peer.activity;
            NotificationEventHandler handler = processor.handler;
            activity.getClass();
            // A null intent skips notification handling entirely but still reaches setIntent
            // below.
            if (intent != null) {
                batd logger = NotificationFlags.logger;
                // Only intents carrying an action id are handled. UPDATE_HANDLED is written into
                // the intent itself, so the same intent object delivered again is skipped.
                if (intent.getStringExtra("com.google.android.libraries.notifications.ACTION_ID") != null && !intent.getBooleanExtra("com.google.android.libraries.notifications.UPDATE_HANDLED", false)) {
                    intent.putExtra("com.google.android.libraries.notifications.UPDATE_HANDLED", true);
                    Context applicationContext = activity.getApplicationContext();
                    // An IllegalStateException from initializing the lifecycle monitor is ignored,
                    // and processing of the intent continues.
                    try {
                        AppLifecycleMonitor.initialize(applicationContext);
                    } catch (IllegalStateException e) {
                    }
                    String stringExtra = intent.getStringExtra("com.google.android.libraries.notifications.THREAD_ID");
                    String stringExtra2 = intent.getStringExtra("com.google.android.libraries.notifications.GROUP_ID");
                    DeviceInfo deviceInfo = NotificationFlags.readDeviceInfo(intent);
                    // The removal-reason extra defaults to 0 when missing. Any number that
                    // RemovalReason.forNumber does not know becomes REMOVE_REASON_UNKNOWN.
                    RemovalReason removalReason = RemovalReason.forNumber(intent.getIntExtra("com.google.android.libraries.notifications.INTENT_EXTRA_REMOVE_REASON", 0));
                    if (removalReason == null) {
                        removalReason = RemovalReason.REMOVE_REASON_UNKNOWN;
                    }
                    // Nothing is scheduled unless the intent names a thread id, a group id or
                    // both. An action-bearing intent with neither is still marked handled above.
                    if (stringExtra != null || stringExtra2 != null) {
                        int intExtra = intent.getIntExtra("com.google.android.libraries.notifications.EVENT_TYPE", 0);
                        String stringExtra3 = intent.getStringExtra("com.google.android.libraries.notifications.ACTION_ID");
                        if (stringExtra3 != null) {
                            // A prefixed action id is cut down to its suffix. For example
                            // "com.google.android.libraries.notifications.ACTION_ID:reply" becomes
                            // "reply", while an id without the prefix is kept whole.
                            if (stringExtra3.startsWith("com.google.android.libraries.notifications.ACTION_ID:")) {
                                stringExtra3 = stringExtra3.substring("com.google.android.libraries.notifications.ACTION_ID:".length());
                                stringExtra3.getClass();
                            }
                        } else {
                            stringExtra3 = null;
                        }
                        ThreadSummaryBuilder summaryBuilder = ThreadSummary.builder();
                        SystemTrayThreadRequestBuilderImpl builder = (SystemTrayThreadRequestBuilderImpl) summaryBuilder;
                        builder.source = 1;
                        builder.eventType = intExtra;
                        // Both setBits updates use the value read here, so the second assignment
                        // replaces the first. Starting from 0, the field becomes 1 and then 3.
                        byte setBits = builder.setBits;
                        builder.setBits = (byte) (setBits | 1);
                        builder.actionId = stringExtra3;
                        builder.deviceInfo = deviceInfo;
                        builder.intent = intent;
                        builder.removalInfo = new RemovalInfo(removalReason, null, null, false);
                        builder.handled = true;
                        builder.setBits = (byte) (setBits | 3);
                        // The event runs as a NotificationEventTask on the ChimeTaskRegistry taken
                        // from the handler's taskRunnerProvider. The task carries the intent, both
                        // ids and the built summary.
                        NotificationEventHandlerImpl handlerImpl2 = (NotificationEventHandlerImpl) handler;
                        ((ChimeTaskRegistry) handlerImpl2.taskRunnerProvider.get()).execute(new NotificationEventTask(handlerImpl2, intent, stringExtra, stringExtra2, summaryBuilder));
                    }
                }
            }
        }
        MainActivity activity2 = peer.activity;
        // After setIntent, later getIntent() calls see this intent rather than the launch intent.
        activity2.setIntent(intent);
        // The peer handles the intent only when the watch_while view, placeholderView and
        // viewFlipper all exist. The same three checks gate peer work in onPause and onResume.
        if (activity2.findViewById(R.id.watch_while) != null && peer.placeholderView != null && peer.viewFlipper != null) {
            peer.handleIntent(intent);
        }
    }

    /**
     * On a touch down outside the focused text field, clears focus and hides the keyboard. The
     * event is always passed on to the base class afterwards, so the touch is never consumed here.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        createPeer();
        MainActivityPeer peer = this.peer;
        // 0 is MotionEvent.ACTION_DOWN, so the check runs once per gesture and not on every move.
        if (event.getAction() == 0) {
            View currentFocus = peer.activity.getCurrentFocus();
            if (currentFocus instanceof EditText) {
                // peer.tempRect is reused across events and emptied first, so a rectangle from an
                // earlier event cannot affect this hit test.
                Rect rect = peer.tempRect;
                rect.setEmpty();
                currentFocus.getGlobalVisibleRect(rect);
                // Raw coordinates are compared with the field's global visible rect. A tap inside
                // the field keeps focus and the keyboard.
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    currentFocus.clearFocus();
                    ViewBackgroundUtils.hideKeyboard(currentFocus);
                }
            }
        }
        return peer.hostActivity.superDispatchTouchEvent(event);
    }

    /**
     * Wraps finish in the pair returned by prepareFinish. The first closeable ends at once. The
     * second is closed by a DeferredSpanCloser posted on the main-thread handler 10000 ms later,
     * on both the normal and the exception path.
     */
    @Override
    public final void finish() {
        TraceCloseable span = tracer.prepareFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                TraceCloseable first = ((DelayedClosePair) span).first;
                TraceCloseable second = ((DelayedClosePair) span).second;
                first.close();
                DeferredSpanCloser closer = new DeferredSpanCloser((DeferredSpan) second);
                MainThread.handler().postDelayed(closer, 10000L);
            } catch (Throwable th2) {
                // A failure while closing is attached to the original throwable as suppressed, so
                // the error from finish is the one that propagates. Every wrapped callback in this
                // class uses the same pattern.
                th.addSuppressed(th2);
            }
            throw th;
        }
        DelayedClosePair pair = (DelayedClosePair) span;
        TraceCloseable first = pair.first;
        TraceCloseable second = pair.second;
        first.close();
        DeferredSpanCloser closer = new DeferredSpanCloser((DeferredSpan) second);
        MainThread.handler().postDelayed(closer, 10000L);
    }

    /**
     * Created lazily so that callers before onCreate still get a registry. onCreate later binds
     * this same instance to the tracer.
     */
    @Override
    public final Lifecycle getLifecycle() {
        if (lifecycle == null) {
            lifecycle = new TracedLifecycleRegistry(this);
        }
        return lifecycle;
    }

    /**
     * Runs the base call inside a scope from TraceRegistry.openScope and closes it whether or not
     * the call throws.
     */
    @Override
    public final void invalidateOptionsMenu() {
        TraceCloseable b = TraceRegistry.openScope();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * ensureActive is called before beginScope so the named scope opens under an active trace. The
     * scope closes on both exit paths.
     */
    @Override
    public final void onAttachedToWindow() {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable b = tracer.beginScope("onAttachedToWindow", (TraceContext2) null);
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * Back presses go to the OnBackPressedDispatcher of the navigator host held by
     * peer.uiModeState, not to the base implementation. superOnBackPressed keeps the default
     * behaviour reachable.
     */
    @Override
    public final void onBackPressed() {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable span = tracer.beginScope("Back pressed", (TraceContext2) null);
        TraceCloseable scope = TraceRegistry.openScope();
        // Two closeables are opened, the named span and a registry scope. On either exit path the
        // span is closed first and then the scope.
        CompositeCloseable compositeCloseable = new CompositeCloseable(span, scope);
        try {
            createPeer();
            ((OnBackPressedDispatcher) peer.uiModeState.navigator.host.getOnBackPressedDispatcher()).onBackPressed();
        } catch (Throwable th) {
            try {
                TraceCloseable first = compositeCloseable.first;
                TraceCloseable second = compositeCloseable.second;
                first.close();
                second.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceCloseable first = compositeCloseable.first;
        TraceCloseable second = compositeCloseable.second;
        first.close();
        second.close();
    }

    /**
     * Compares the new orientation with peer.lastOrientation. On a change, the tooltip builder is
     * made visible and the tooltip controller is stopped. Otherwise the toast presenter host is
     * reset.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        TraceCloseable b = tracer.beginScope("onConfigurationChanged", (TraceContext2) null);
        try {
            super.onConfigurationChanged(newConfig);
            createPeer();
            MainActivityPeer peer = this.peer;
            // Example: lastOrientation holds portrait and the device rotates to landscape, so this
            // branch runs and lastOrientation becomes landscape. A later change that keeps
            // landscape, such as a font-scale change, takes the else branch.
            if (newConfig.orientation != peer.lastOrientation) {
                TooltipStepBuilder tooltipStepBuilder = peer.visibilityTracker;
                if (tooltipStepBuilder != null) {
                    tooltipStepBuilder.setVisible(true);
                }
                TooltipStepController tooltipStepController = peer.actionBarBinder;
                if (tooltipStepController != null) {
                    tooltipStepController.stop();
                }
                peer.lastOrientation = newConfig.orientation;
            } else {
                ToastPresenterHost toastPresenterHost = peer.deviceInfo;
                if (toastPresenterHost != null) {
                    toastPresenterHost.reset();
                }
            }
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * Builds the peer and wires its collaborators for this activity instance. The order is fixed:
     * tracer and lifecycle registry first, super.onCreate before createPeer, and creating cleared
     * only after all wiring so that createPeer works throughout. Much of what is set here is
     * undone in onDestroy, which clears shared references only while they still point at this
     * peer's objects.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer = this.tracer;
        // The tracer is activated and given the launch intent before any other work, so all of
        // onCreate is recorded under it. spanEnd ends that span on both exit paths.
        tracer.activate();
        FragmentActivity tracedActivity = tracer.activity;
        Intent startIntent = tracedActivity.getIntent();
        startIntent.getClass();
        tracer.attachIntent(startIntent);
        SpanEndOnlyCloseable spanEnd = new SpanEndOnlyCloseable(tracer);
        try {
            // Opens the only window in which createPeer may build the peer. It closes again near
            // the end of this method.
            this.creating = true;
            if (this.lifecycle == null) {
                this.lifecycle = new TracedLifecycleRegistry(this);
            }
            LifecycleRegistry lifecycle = this.lifecycle;
            // A registry that already has a tracer means onCreate already ran for this instance,
            // and a second run is rejected.
            if (((TracedLifecycleRegistry) lifecycle).tracer != null) {
                throw new IllegalStateException("Activity was already created");
            }
            ((TracedLifecycleRegistry) lifecycle).tracer = tracer;
            // super.onCreate runs before createPeer builds the component and the peer.
            super.onCreate(savedInstanceState);
            createPeer();
            MainActivityPeer peer = this.peer;
            MainActivity activity = peer.activity;
            activity.setContentView(peer.rootContainer);
            // Stored so onConfigurationChanged can tell an orientation change from other
            // configuration changes.
            peer.lastOrientation = activity.getResources().getConfiguration().orientation;
            activity.getClass();
            // Below API 31 a plain ActivityThemer is used. From API 31 a SplashHost is used, and
            // it is also given a SplashScreenHandle view further down.
            ActivityThemer activityThemer = Build.VERSION.SDK_INT < 31 ? new ActivityThemer(activity) : new SplashHost(activity);
            activityThemer.applyThemeAttributes();
            activityThemer.attachStrategy(new LottieMissingPredicate(peer));
            SplashAnimationCallback splashCallback = peer.networkState;
            ShowPendingContentRunnable refreshRunnable = new ShowPendingContentRunnable(peer);
            ((SpoilerModeAnimator) splashCallback).listener = refreshRunnable;
            // If the splash animation finished before the listener was set, the pending content is
            // shown now. Otherwise it would wait for a callback that has already passed.
            if (((SpoilerModeAnimator) splashCallback).finished) {
                refreshRunnable.peer.showPendingContent();
            }
            if (Build.VERSION.SDK_INT >= 31) {
                activityThemer.attachView(new SplashScreenHandle());
            }
            ActivityPresenterContract presenter = peer.dialogRouter;
            presenter.attach(activity);
            // The resource lookup result goes to FilterModeObserver on the direct executor.
            // Failures go to CallbackDefaults.errorConsumer.
            ListenableFuture future = peer.resourceLookup.load();
            FilterModeObserver filterModeObserver = new FilterModeObserver(peer);
            Executor executor = CallbackDefaults.executor;
            Executor directExecutor = MoreExecutors.directExecutor();
            ErrorAwareConsumer errorConsumer = CallbackDefaults.errorConsumer;
            FutureCallbackAdapter callback = new FutureCallbackAdapter(filterModeObserver, null, errorConsumer);
            ThreadStateHolder threadStateHolder = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot primary = threadStateHolder.first;
            ThreadStateSlot secondary = threadStateHolder.second;
            long startTime = TaskWrapper.baseTime;
            ThreadLocal threadState = TraceRegistry.current;
            TraceState traceState = (TraceState) threadState.get();
            TraceSpan span = traceState.currentSpan;
            // The callback is bound to the thread's current span. When there is no span, or only
            // the no-op trace, a root span is created so the callback is still traced.
            if (span == null || span == NoopTrace.INSTANCE) {
                span = RootTrace.createRoot(traceState);
            }
            TracedFutureCallback tracedCallback = new TracedFutureCallback(span, callback);
            Futures.addCallback(future, tracedCallback, directExecutor);
            if (activity.lifecycle == null) {
                activity.lifecycle = new TracedLifecycleRegistry(activity);
            }
            // peer.router follows this activity's lifecycle from here on.
            activity.lifecycle.addObserver(peer.router);
            ToastPresenterHost presenterHost = peer.deviceInfo;
            // Detached here and attached again in onDestroy, so the display observer is off for
            // the whole life of this activity.
            presenterHost.detachObserver(peer.displayInfo);
            MultiStackFragmentManager stackManager = peer.watchBarController;
            // Restores the per-tab back stacks written by onSaveInstanceState. Missing keys keep
            // the manager's current nextTagId and currentIndex. A null bundle, as on a first
            // launch, skips the restore entirely.
            if (savedInstanceState != null) {
                stackManager.nextTagId = savedInstanceState.getInt("currentTagId", stackManager.nextTagId);
                stackManager.currentIndex = savedInstanceState.getInt("currentSection", stackManager.currentIndex);
                List stringArrayList = savedInstanceState.getStringArrayList("backStacks");
                if (stringArrayList != null) {
                    int size = stringArrayList.size();
                    for (int i = 0; i < size; i++) {
                        String tag = (String) stringArrayList.get(i);
                        // Two kinds of tags are skipped: tags that TabTag cannot parse, and tags
                        // whose fragment the fragment manager no longer holds. Only recreated
                        // fragments re-enter the stacks.
                        TabTag tabTag = TabTag.parse(tag);
                        if (tabTag != null) {
                            Fragment fragment = stackManager.fragmentManager.findFragmentByTag(tag);
                            if (fragment != null) {
                                // Entries are pushed in saved order onto the stack for the tag's
                                // own tab type and index. Stacks are therefore rebuilt from the
                                // parsed tag, not from the order of the tabs.
                                stackManager.stacks.pushEntry(tabTag.tabType, tabTag.tabIndex, new StackEntry(fragment, tag, null));
                            }
                        }
                    }
                }
            }
            // Shared toolbar dependencies are pointed at this peer's navigator, hub and settings.
            // onDestroy clears each one only if it still holds this peer's object.
            ToolbarDependencies toolbarDependencies = peer.viewModelStore;
            SettingsNavigator settingsNavigator = peer.fragmentSwitcher;
            settingsNavigator.getClass();
            toolbarDependencies.navigator = settingsNavigator;
            TooltipStepController tooltipStepController = peer.actionBarBinder;
            tooltipStepController.getClass();
            toolbarDependencies.hub = tooltipStepController;
            TooltipStepBuilder tooltipStepBuilder = peer.visibilityTracker;
            tooltipStepBuilder.getClass();
            toolbarDependencies.settings = tooltipStepBuilder;
            Intent intent = activity.getIntent();
            // A launch intent carrying this extra supplies a string that is stored as the feedback
            // controller's experiment override. Without the extra the override is left as it was.
            if (intent != null && activity.getIntent().hasExtra("i.too.like.to.live.dangerously")) {
                peer.feedbackController.experimentOverride = activity.getIntent().getStringExtra("i.too.like.to.live.dangerously");
            }
            // Started once per creation; onStop stops it.
            peer.sessionTracker.start();
            // Triggers a fetch, then reads the cached value through the cache provider's session
            // source. The value is mapped with AdInfoValueMapper and given to AdInfoValueConsumer.
            // Read failures go to AdInfoReadErrorLogger. The callback is traced the same way as
            // the resource lookup above.
            AdInfoCache adInfoCache = peer.clickDispatcher;
            adInfoCache.fetch();
            ListenableFuture adInfoFuture = ((SessionSource) adInfoCache.infoSource.cacheProvider.get()).read(null);
            AdInfoValueMapper mapper = new AdInfoValueMapper();
            ListenableFuture transformed = Futures.transform(adInfoFuture, mapper, directExecutor);
            AdInfoReadErrorLogger errorLogger = new AdInfoReadErrorLogger();
            AdInfoValueConsumer valueConsumer = new AdInfoValueConsumer(adInfoCache);
            FutureCallbackAdapter adInfoCallback = new FutureCallbackAdapter(valueConsumer, null, errorLogger);
            ThreadStateSlot primary2 = threadStateHolder.first;
            ThreadStateSlot secondary2 = threadStateHolder.second;
            TraceState traceState2 = (TraceState) threadState.get();
            TraceSpan span2 = traceState2.currentSpan;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                span2 = RootTrace.createRoot(traceState2);
            }
            TracedFutureCallback tracedCallback2 = new TracedFutureCallback(span2, adInfoCallback);
            Futures.addCallback(transformed, tracedCallback2, directExecutor);
            EventBus eventBus = peer.eventDispatcher;
            // onResume registers listeners with the registrar created here, and onPause
            // unregisters them from it. It is replaced on each creation.
            peer.listenerRegistry = new EventBusRegistrar(eventBus);
            peer.lifecycleObserver.start();
            EndpointProvider endpointProvider = peer.innertubeRequests;
            // The endpoint provider and the mdx sign-in listener both use the peer's fragment
            // holder as their stack adapter. onDestroy clears the provider's adapter only if it is
            // still this one.
            StackAdapter stackAdapter = endpointProvider.adapter = peer.fragmentHolder;
            SystemBarTinter tinter = peer.toolbarController;
            // When the bars are not animated, the system UI flags and both bar colours are applied
            // directly on the decor view and window.
            if (!tinter.barsAnimated) {
                tinter.activity.getWindow().getDecorView().setSystemUiVisibility(9488);
                tinter.setStatusBarColor(tinter.statusBarColor);
                tinter.setNavigationBarColor(tinter.navBarColor);
            }
            // Replaced on every creation. onResume registers it only when the main layout exists,
            // and onPause unregisters it.
            peer.mdxSignInListener = new MdxTvFoundForSignInListener(stackAdapter, peer.clock, activity);
            LocationCardListener locationCardListener = peer.snackbarController;
            // Three VisualElementRef entries for ElementsDialogScreen are built. Each is flagged
            // by whether ElementTypes.mode is 1 at this moment, and all three go to the location
            // card listener with the endpoint provider.
            VisualElementRef[] visualElementRefArr = new VisualElementRef[3];
            AtomicInteger mode = ElementTypes.mode;
            ConcurrentHashMap registry = ElementTypes.registry;
            visualElementRefArr[0] = new VisualElementRef(mode.get() == 1, registry, 6827, ElementsDialogScreen.class.getName());
            visualElementRefArr[1] = new VisualElementRef(mode.get() == 1, registry, 4724, ElementsDialogScreen.class.getName());
            visualElementRefArr[2] = new VisualElementRef(mode.get() == 1, registry, 3832, ElementsDialogScreen.class.getName());
            locationCardListener.onEvent(endpointProvider, visualElementRefArr);
            View decorView = activity.getWindow().getDecorView();
            WindowInsetsListener insetsListener = new WindowInsetsListener(peer);
            // Window insets that reach the decor view are handled by the peer through
            // WindowInsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
            // From API 30 the window draws behind the system bars. Status bar icons take the light
            // appearance whenever the presenter host is not active.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
                Window window = activity.getWindow();
                View windowDecorView = activity.getWindow().getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, windowDecorView);
                boolean lightBars = !presenterHost.isActive();
                insetsController.setAppearanceLightStatusBars(lightBars);
            }
            CommandRouterHolder appState = peer.appState;
            CommandResolver commandRouter = peer.commandRouter;
            // The shared router reference points at this peer's command router until onDestroy
            // clears it.
            appState.holder.router = commandRouter;
            // When the presenter reports it is not available, a startup request is built and sent
            // to it. The request has forceRefresh and fetchLocation set and buildFlags 3.
            if (!presenter.isAvailable()) {
                AutoStartupRequestInfoBuilder requestBuilder = new AutoStartupRequestInfoBuilder();
                requestBuilder.forceRefresh = true;
                requestBuilder.fetchLocation = true;
                requestBuilder.buildFlags = 3;
                presenter.handleEvent(requestBuilder.build());
            }
            FragmentManager fragmentStore = stackManager.fragmentManager;
            String dialogTag = MainActivityPeer.dialogTag;
            // A dialog left under dialogTag, for example one restored by the fragment manager
            // after recreation, is dismissed. A fragment under that tag that is not a
            // DialogFragment is logged and left in place.
            if (fragmentStore.findFragmentByTag(dialogTag) != null) {
                Fragment dialogFragment = fragmentStore.findFragmentByTag(dialogTag);
                if (!(dialogFragment instanceof DialogFragment)) {
                    ((basz) ((basz) MainActivityPeer.logger.e()).j("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer", "dismissDialogWithTag", 2054, "MainActivityPeer.java")).t("Fragment with tag: [%s] is not a DialogFragment, cannot dismiss it.", dialogTag);
                } else {
                    ((DialogFragment) dialogFragment).dismiss();
                }
            }
            // The media session's token is stored on the decor view under med_session_tag and used
            // to build a MediaController. Activity.setMediaController then routes media and volume
            // keys pressed in this activity to that session.
            MediaSessionCompat mediaSession = ((MediaSessionHolder) ((DelegatingProvider) peer.mediaSessionProvider).delegate.get()).getMediaSession();
            mediaSession.getClass();
            View sessionDecorView = activity.getWindow().getDecorView();
            Token sessionToken = mediaSession.getSessionToken();
            sessionDecorView.setTag(R.id.med_session_tag, sessionToken);
            activity.setMediaController(new MediaController(activity, (MediaSession.Token) sessionToken.getToken()));
            // Posts a creation event through the event bus. The event is prepared, wrapped in an
            // EventDispatcher for the default key, and posted through TaskWrapper.wrap.
            PlainProtoMessage createdEvent = new PlainProtoMessage(0);
            Object defaultKey = EventBus.defaultKey;
            createdEvent.getClass().getSimpleName();
            eventBus.prepareEvent(createdEvent);
            EmptyHolder pending = eventBus.holder;
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultKey, createdEvent)), false);
            // From here createPeer can no longer build a peer, though it still returns the
            // existing one.
            this.creating = false;
            // Fragment back stack changes are traced with callbacks built from the TraceFactory of
            // the tracer's component.
            FragmentManager supportFragmentManager = tracedActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                TraceFactory traceFactory = ((TraceFactoryEntryPoint) EntryPointAccessors.get(tracer.component, TraceFactoryEntryPoint.class)).traceFactory();
                FragmentTraceCallbacks fragmentTraceCallbacks = new FragmentTraceCallbacks(traceFactory);
                supportFragmentManager.addOnBackStackChangedListener(fragmentTraceCallbacks);
            }
        } catch (Throwable th) {
            try {
                spanEnd.span.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        spanEnd.span.endSpan();
    }

    /**
     * Runs the base method inside a menu scope. It returns true whatever the base method returned,
     * so the panel is shown.
     */
    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceCloseable j = tracer.beginMenuScope();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            try {
                j.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        j.close();
        return true;
    }

    /**
     * Makes any saved trace current, records the destroy event, then tears down the peer's
     * collaborators after super.onDestroy. The destroy span is ended, detached and cleared on both
     * exit paths.
     */
    @Override
    public final void onDestroy() {
        ActivityTracer tracer = this.tracer;
        // A trace saved earlier becomes current again before the event is recorded. onPause and
        // onStop do the same.
        TraceSpan pausedSpan = tracer.savedTrace;
        if (pausedSpan != null) {
            tracer.currentTrace = pausedSpan;
            tracer.savedTrace = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_DESTROY;
        TraceContext2 emptyContext = ContextKeys.EMPTY;
        // The event context carries a single entry, the lifecycle event, which is ACTIVITY_DESTROY
        // here.
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        mutableTraceContext.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 traceContext = mutableTraceContext.build();
        traceContext.getClass();
        tracer.recordEvent("onDestroy", traceContext);
        SpanEndAndClearCloseable spanEnd = new SpanEndAndClearCloseable(tracer);
        try {
            super.onDestroy();
            createPeer();
            MainActivityPeer peer = this.peer;
            // Teardown order: trace state cleared, page model listener detached, tooltip
            // dismissed, background controller released, task scheduler shut down, and the
            // fragment router's current entry dropped.
            peer.traceState.clear();
            PageModel pageModel = peer.pageModel;
            if (pageModel != null) {
                pageModel.listener = null;
            }
            TooltipStepBuilder tooltipStepBuilder = peer.visibilityTracker;
            if (tooltipStepBuilder != null) {
                tooltipStepBuilder.dismiss();
            }
            peer.backgroundController.release();
            peer.taskScheduler.shutdown();
            peer.fragmentRouter.current = null;
            CommandRouterHolder appState = peer.appState;
            CommandResolver commandRouter = peer.commandRouter;
            CommandRouterRef routerRef = appState.holder;
            // Shared references are cleared only while they still hold this peer's objects. A
            // value installed in the meantime by another owner is left in place.
            if (Objects.equals(routerRef.router, commandRouter)) {
                routerRef.router = null;
            }
            ToolbarDependencies toolbarDependencies = peer.viewModelStore;
            SettingsNavigator settingsNavigator = peer.fragmentSwitcher;
            TooltipStepController tooltipStepController = peer.actionBarBinder;
            if (Objects.equals(toolbarDependencies.navigator, settingsNavigator)) {
                toolbarDependencies.navigator = null;
            }
            if (Objects.equals(toolbarDependencies.hub, tooltipStepController)) {
                toolbarDependencies.hub = null;
            }
            if (Objects.equals(toolbarDependencies.settings, tooltipStepBuilder)) {
                toolbarDependencies.settings = null;
            }
            EndpointProvider endpointProvider = peer.innertubeRequests;
            StackAdapter stackAdapter = peer.fragmentHolder;
            if (Objects.equals(endpointProvider.adapter, stackAdapter)) {
                endpointProvider.adapter = null;
            }
            // Reverses the detachObserver call made in onCreate, and the lifecycle observer
            // started in onCreate is stopped.
            peer.deviceInfo.attachObserver(peer.displayInfo);
            peer.lifecycleObserver.stop();
            // From now on peer() throws.
            destroyed = true;
        } catch (Throwable th) {
            try {
                ActivityTracer spanTracer = spanEnd.span;
                spanTracer.endSpan();
                spanTracer.detach();
                spanTracer.currentTrace = null;
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        // Unlike pause and stop, the destroy span also sets tracer.currentTrace to null after
        // ending and detaching.
        ActivityTracer spanTracer = spanEnd.span;
        spanTracer.endSpan();
        spanTracer.detach();
        spanTracer.currentTrace = null;
    }

    /**
     * The watch fragment gets first claim on key presses. If it is absent or returns false, the
     * base class decides through the private helper.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean z;
        createPeer();
        MainActivityPeer peer = this.peer;
        NavBarHost watchFragment = peer.watchFragment;
        if (watchFragment != null && watchFragment.handleKeyDown(keyCode, event)) {
            z = true;
        } else {
            z = peer.hostActivity.superOnKeyDown(keyCode, event);
        }
        return z;
    }

    /**
     * Same routing as onKeyDown: the watch fragment first, then the base class.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean z;
        createPeer();
        MainActivityPeer peer = this.peer;
        NavBarHost watchFragment = peer.watchFragment;
        if (watchFragment != null && watchFragment.handleKeyUp(keyCode, event)) {
            z = true;
        } else {
            z = peer.hostActivity.superOnKeyUp(keyCode, event);
        }
        return z;
    }

    /**
     * Locale changes trigger no work here.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat locales) {
    }

    /**
     * Night mode changes trigger no work here.
     */
    @Override
    protected final void onNightModeChanged(int mode) {
    }

    /**
     * The base result is returned only after the named scope has closed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable b = tracer.beginScope("onOptionsItemSelected", (TraceContext2) null);
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
        return onOptionsItemSelected;
    }

    /**
     * Reverses what onResume set up. Flags are cleared, playback stops, the polling runnable is
     * removed, listeners are unregistered and the resume subscriptions are disposed, and then a
     * pause event is posted. Everything runs after super.onPause inside the pause span.
     */
    @Override
    protected final void onPause() {
        ActivityTracer tracer = this.tracer;
        TraceSpan pausedSpan = tracer.savedTrace;
        if (pausedSpan != null) {
            tracer.currentTrace = pausedSpan;
            tracer.savedTrace = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_PAUSE;
        TraceContext2 emptyContext = ContextKeys.EMPTY;
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        mutableTraceContext.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 traceContext = mutableTraceContext.build();
        traceContext.getClass();
        tracer.recordEvent("onPause", traceContext);
        SpanEndCloseable spanEnd = new SpanEndCloseable(tracer);
        try {
            super.onPause();
            createPeer();
            MainActivityPeer peer = this.peer;
            // stoppedInPip is reset here. onStop sets it again if the activity stops while in
            // picture-in-picture, and onResume reads it.
            peer.isResumed = false;
            peer.stoppedInPip = false;
            // Fragment commits stay blocked until onResume allows them again.
            peer.watchBarController.commitAllowed = false;
            peer.playbackController.stop();
            MainActivity activity = peer.activity;
            activity.handler.removeCallbacks(activity.pollingRunnable);
            // All five listeners are unregistered unconditionally. onResume registers the last
            // four only when the main layout exists.
            peer.listenerRegistry.unregister(peer);
            peer.listenerRegistry.unregister(peer.focusStack);
            peer.listenerRegistry.unregister(peer.resourceProvider);
            peer.listenerRegistry.unregister(peer.configFlags);
            peer.listenerRegistry.unregister(peer.mdxSignInListener);
            // The watch fragment is released only when the main layout exists and the activity is
            // finishing, not on an ordinary pause.
            if (activity.findViewById(R.id.watch_while) != null && peer.placeholderView != null && peer.viewFlipper != null && activity.isFinishing()) {
                peer.watchFragment.release();
            }
            SystemBarTinter tinter = peer.toolbarController;
            if (tinter != null) {
                tinter.cancelAnimations();
            }
            MdxSessionMonitor mdxSession = peer.mdxSession;
            if (mdxSession != null) {
                // Pending mdx tasks are cancelled and the known device list is emptied, so the
                // next resume starts without them.
                mdxSession.pendingTasks.cancel();
                mdxSession.devices.clear();
            }
            OptionalStateTask themeController = peer.themeController;
            if (themeController != null) {
                themeController.pendingState = Optional.empty();
            }
            // Disposes the nine subscriptions that onResume added.
            peer.fadeState.clear();
            EventBus eventBus = peer.eventDispatcher;
            // Posted the same way as the creation event in onCreate.
            LyaEvent pausedEvent = new LyaEvent(0);
            Object defaultKey = EventBus.defaultKey;
            pausedEvent.getClass().getSimpleName();
            eventBus.prepareEvent(pausedEvent);
            EmptyHolder pending = eventBus.holder;
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, defaultKey, pausedEvent)), false);
        } catch (Throwable th) {
            try {
                ActivityTracer spanTracer = spanEnd.span;
                spanTracer.endSpan();
                spanTracer.detach();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        ActivityTracer spanTracer = spanEnd.span;
        spanTracer.endSpan();
        spanTracer.detach();
    }

    /**
     * This two-argument overload is traced only. The one-argument overload updates PipPresenter.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable b = tracer.beginScope("onPictureInPictureModeChanged", (TraceContext2) null);
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * When coming from a restore, the current trace is dropped and the flag cleared before
     * recording. After super, a deep link is opened from the launch intent's data URI if there is
     * one.
     */
    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        ActivityTracer tracer = this.tracer;
        if (tracer.restoring) {
            tracer.currentTrace = null;
            tracer.restoring = false;
        }
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        emptyContext.getClass();
        tracer.recordEvent("onPostCreate", emptyContext);
        SpanEndOnlyCloseable spanEnd = new SpanEndOnlyCloseable(tracer);
        try {
            super.onPostCreate(savedInstanceState);
            createPeer();
            MainActivityPeer peer = this.peer;
            Intent intent = peer.activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    peer.deepLinkHandler.handle(data);
                }
            }
        } catch (Throwable th) {
            try {
                spanEnd.span.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        spanEnd.span.endSpan();
    }

    /**
     * Swaps the thread's current span for the tracer's trace while the base runs, then switches
     * back to the span that was current on entry. The swap back happens on both exit paths.
     */
    @Override
    protected final void onPostResume() {
        ThreadLocal threadState = TraceRegistry.current;
        TraceSpan currentSpan = ((TraceState) threadState.get()).currentSpan;
        ActivityTracer tracer = this.tracer;
        tracer.resumedTrace = currentSpan;
        TraceSpan previousSpan = tracer.currentTrace;
        TraceState traceState = (TraceState) threadState.get();
        // Switch mode 2 is used when the thread state has a scope and 4 otherwise. The same rule
        // applies when switching back below.
        if (traceState.scope != null) {
            TraceRegistry.switchSpan(traceState, previousSpan, 2);
        } else {
            TraceRegistry.switchSpan(traceState, previousSpan, 4);
        }
        TraceCloseable span = tracer.beginScope("onPostResume", (TraceContext2) null);
        SpanCloseable spanCloseable = new SpanCloseable(span, tracer);
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                TraceCloseable closeable = spanCloseable.inner;
                ActivityTracer spanTracer = spanCloseable.span;
                closeable.close();
                spanTracer.currentTrace = null;
                spanTracer.resumed = false;
                TraceSpan resumeSpan = spanTracer.resumedTrace;
                TraceState state = (TraceState) TraceRegistry.current.get();
                if (state.scope != null) {
                    TraceRegistry.switchSpan(state, resumeSpan, 2);
                } else {
                    TraceRegistry.switchSpan(state, resumeSpan, 4);
                }
                spanTracer.resumedTrace = null;
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceCloseable closeable = spanCloseable.inner;
        ActivityTracer spanTracer = spanCloseable.span;
        closeable.close();
        // After the scope closes, the tracer's current trace is cleared and resumed is reset
        // before the saved span is switched back in and forgotten.
        spanTracer.currentTrace = null;
        spanTracer.resumed = false;
        TraceSpan resumeSpan = spanTracer.resumedTrace;
        TraceState state = (TraceState) TraceRegistry.current.get();
        if (state.scope != null) {
            TraceRegistry.switchSpan(state, resumeSpan, 2);
        } else {
            TraceRegistry.switchSpan(state, resumeSpan, 4);
        }
        spanTracer.resumedTrace = null;
    }

    /**
     * The base result is returned only after the registry scope closes.
     */
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceCloseable b = TraceRegistry.openScope();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
        return onPrepareOptionsMenu;
    }

    /**
     * Lets the base class handle the result first. A one-shot PermissionOutcomeListener for the
     * request code is then told granted, denied or cancelled. Finally the notification permission
     * requester sees every result, including codes with no listener.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceCloseable b = tracer.beginScope("onRequestPermissionsResult", (TraceContext2) null);
        try {
            createPeer();
            MainActivityPeer peer = this.peer;
            peer.hostActivity.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
            ActivityScope activityScope = peer.activityScope;
            Integer num = requestCode;
            // The listener is removed as it is read, so it sees at most one result.
            PermissionOutcomeListener viewLifecycle = (PermissionOutcomeListener) activityScope.objects.remove(num);
            if (viewLifecycle != null) {
                // Empty arrays, which Android reports when a request is interrupted, count as
                // cancelled. Otherwise only the first result decides, and 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (permissions.length != 0 && grantResults.length != 0) {
                    if (grantResults[0] == 0) {
                        viewLifecycle.onGranted();
                    } else {
                        viewLifecycle.onDenied();
                    }
                } else {
                    viewLifecycle.onCancelled();
                }
            }
            ((PostNotificationsPermissionRequester) peer.permissionRequester.get()).onRequestPermissionsResult(requestCode, grantResults, peer.activity);
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * Traced only. A pending restore state is cleared before the event is recorded, as in onStart
     * and onResume.
     */
    @Override
    protected final void onRestart() {
        ActivityTracer tracer = this.tracer;
        if (tracer.restoring) {
            tracer.currentTrace = null;
            tracer.restoring = false;
        }
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        emptyContext.getClass();
        tracer.recordEvent("onRestart", emptyContext);
        SpanEndOnlyCloseable spanEnd = new SpanEndOnlyCloseable(tracer);
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                spanEnd.span.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        spanEnd.span.endSpan();
    }

    /**
     * Checks Play services first. Only when they are available does the rest run: collaborators
     * are restarted, listeners registered, the nine Rx subscriptions for this resume created into
     * fadeState, and deferred work flushed. On any other outcome the activity shows a resolution
     * dialog or finishes, and resume work is skipped.
     */
    @Override
    protected final void onResume() {
        ActivityTracer tracer = this.tracer;
        if (tracer.restoring) {
            tracer.currentTrace = null;
            tracer.restoring = false;
        }
        tracer.activate();
        LifecycleEvent event = LifecycleEvent.ACTIVITY_RESUME;
        TraceContext2 emptyContext = ContextKeys.EMPTY;
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        mutableTraceContext.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 traceContext = mutableTraceContext.build();
        traceContext.getClass();
        tracer.recordEvent("onResume", traceContext);
        SpanEndOnlyCloseable spanEnd = new SpanEndOnlyCloseable(tracer);
        try {
            super.onResume();
            createPeer();
            MainActivityPeer peer = this.peer;
            peer.isResumed = true;
            GoogleApiAvailability availability = peer.analyticsLogger.availability;
            MainActivity activity = peer.activity;
            // Availability is checked with the value 14700000. A result of 0 lets resume continue.
            int resultCode = PlayServicesUtil.checkAvailability(activity, 14700000);
            // Result 1 becomes 18 when the updating check reports that Play services are updating.
            // That code is not in the dialog list below, so it sends the activity down the finish
            // path.
            if (resultCode == 1) {
                if (PlayServicesUtil.isPlayServicesUpdating(activity)) {
                    resultCode = 18;
                } else {
                    resultCode = 1;
                }
            }
            if (resultCode != 0) {
                // Codes 1, 2, 3 and 9 show the availability error dialog, whose listener gets the
                // resolution intent, the activity and 101. Any other non-zero code is logged and
                // the activity finishes. Example: 18 is not in that list, so the activity
                // finishes.
                if (resultCode != 1 && resultCode != 2 && resultCode != 3 && resultCode != 9) {
                    ((basz) ((basz) LoggingState.logger.d()).j("com/google/android/apps/youtube/unplugged/utils/GooglePlayServicesHelper", "checkPlayServices", 39, "GooglePlayServicesHelper.java")).r("Unsupported device or error, resultCode=%s", resultCode);
                    activity.finish();
                } else {
                    Intent resolutionIntent = availability.g(activity, resultCode, "d");
                    availability.createErrorDialog(activity, resultCode, new ResolutionDialogListener(resolutionIntent, activity, 101), null, null).show();
                }
            } else {
                // With Play services available, the identity is refreshed and primordial mode
                // started when active. Fragment commits are then allowed again, playback starts
                // and ad info is fetched.
                PrimordialController primordialController = peer.primordialController;
                primordialController.refreshIdentity();
                if (primordialController.isPrimordialActive()) {
                    primordialController.startPrimordial();
                }
                peer.watchBarController.commitAllowed = true;
                peer.playbackController.start();
                peer.clickDispatcher.fetch();
                MdxSessionMonitor mdxSession = peer.mdxSession;
                // The mdx session resumes on every resume except while peer.isFirstLoad is set.
                if (mdxSession != null && !peer.isFirstLoad) {
                    mdxSession.resume();
                }
                ExponentialBackoff backoff = activity.backoff;
                if (backoff != null) {
                    // The backoff restarts from zero attempts before the polling runnable is
                    // posted. onPause removes it again.
                    backoff.attemptCount = 0;
                }
                activity.handler.post(activity.pollingRunnable);
                // The four layout-dependent listeners are registered only when the main layout
                // exists. The peer itself is always registered.
                if (activity.findViewById(R.id.watch_while) != null && peer.placeholderView != null && peer.viewFlipper != null) {
                    peer.listenerRegistry.register(peer.focusStack);
                    peer.listenerRegistry.register(peer.resourceProvider);
                    peer.listenerRegistry.register(peer.configFlags);
                    peer.listenerRegistry.register(peer.mdxSignInListener);
                }
                peer.listenerRegistry.register(peer);
                if (Build.VERSION.SDK_INT >= 33) {
                    ((PostNotificationsPermissionRequester) peer.permissionRequester.get()).requestIfNeeded(activity);
                }
                Provider provider = peer.entityFactoryProvider;
                InjectProvider contextProvider = ((EntityFactory) provider).registrationDataProvider;
                InjectProvider accountProvider = ((EntityFactory) provider).messageHandlerProvider;
                InjectProvider configProvider = ((EntityFactory) provider).syncClientProvider;
                ControllerDependencies registry = ((DependencyFactory) ((EntityFactory) provider).dependencyFactory).get();
                // A new ChimeRegistrationCoordinator is built on each resume from the entity
                // factory's providers and dependency registry, and registered with 1.
                new ChimeRegistrationCoordinator(contextProvider, accountProvider, configProvider, registry).register(1);
                DisposableBag av = peer.fadeState;
                bwkf updates = peer.networkMonitor.updates;
                Scheduler2 mainScheduler = peer.viewportState;
                int bufferSize = Observable2.BUFFER_SIZE;
                mainScheduler.getClass();
                bvnd.a(bufferSize, "bufferSize");
                // Network updates are observed on viewportState with the standard buffer size and
                // delivered to ClientSettingsObserver. onError and onComplete use the shared bvnb
                // handlers here and in every subscription below.
                bvkf networkUpdates = new bwav(updates, mainScheduler, bufferSize);
                Scheduler3 onAssembly = ErrorReporter6.l;
                ClientSettingsObserver clientSettingsObserver = new ClientSettingsObserver(peer);
                ValueConsumer onError = bvnb.e;
                Action5 onComplete = bvnb.c;
                CallbackObserver bvny1 = new CallbackObserver(clientSettingsObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    networkUpdates.e(bvny1);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    // Subscribe may only throw NullPointerException. Any other failure is reported
                    // through Exceptions.throwIfFatal and ErrorReporter6.onError and then rethrown wrapped in an NPE, with the
                    // original failure as its cause. The same pattern repeats for every
                    // subscription in this method and in onStart.
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                ComponentRegistry eventRegistry = peer.eventRegistry;
                // Each event type below is observed from peer.eventRegistry and sent to its own
                // observer: message events, StringHolder nav selections, player releases,
                // ItemModel2 toasts, add-to toasts and CommandProvider screen states.
                bvkf messageRequests = eventRegistry.observe(MessageEvent.class);
                MessageRequestObserver messageRequestObserver = new MessageRequestObserver(peer);
                CallbackObserver bvny2 = new CallbackObserver(messageRequestObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    messageRequests.e(bvny2);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bvkf navSelections = eventRegistry.observe(StringHolder.class);
                NavSelectionObserver navSelectionObserver = new NavSelectionObserver(peer);
                CallbackObserver bvny3 = new CallbackObserver(navSelectionObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    navSelections.e(bvny3);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bvkf playerReleases = eventRegistry.observe(PlayerReleaseEvent.class);
                ToastQueueController focusStack = peer.focusStack;
                focusStack.getClass();
                PlayerReleaseObserver playerReleaseObserver = new PlayerReleaseObserver(focusStack);
                CallbackObserver bvny4 = new CallbackObserver(playerReleaseObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    playerReleases.e(bvny4);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bvkf itemEvents = eventRegistry.observe(ItemModel2.class);
                focusStack.getClass();
                // ItemModel2 events go straight to focusStack.showToast.
                ValueConsumer itemEventConsumer = itemEvent -> focusStack.showToast((ItemModel2) itemEvent);
                CallbackObserver bvny5 = new CallbackObserver(itemEventConsumer, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    itemEvents.e(bvny5);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bvkf toastEvents = eventRegistry.observe(UnpluggedAddToToastEvent.class);
                focusStack.getClass();
                ToastEventObserver toastEventObserver = new ToastEventObserver(focusStack);
                CallbackObserver bvny6 = new CallbackObserver(toastEventObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    toastEvents.e(bvny6);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bvkf screenStates = eventRegistry.observe(CommandProvider.class);
                ScreenStateObserver screenStateObserver = new ScreenStateObserver(peer);
                CallbackObserver bvny7 = new CallbackObserver(screenStateObserver, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    screenStates.e(bvny7);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                ToastPresenterHost presenterHost = peer.deviceInfo;
                bvkf presenterChanges = presenterHost.getObservable();
                // Changes from the presenter host feed PersistentNavBarUpdater.
                PersistentNavBarUpdater navBarUpdater = new PersistentNavBarUpdater(peer);
                CallbackObserver bvny8 = new CallbackObserver(navBarUpdater, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    Scheduler3 mapper = ((bwaq) presenterChanges).b;
                    bwap mapObserver = new bwap(bvny8, mapper);
                    ((bwaq) presenterChanges).a.i(mapObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                bwjr playerModes = peer.accessibilityManager.modeSubject;
                PlayerModeMapper playerModeMapper = new PlayerModeMapper();
                // Player modes from the accessibility manager's subject are mapped with
                // PlayerModeMapper and observed on viewportState before they reach
                // AccessibilityFocusConsumer.
                bwaq mappedModes = new bwaq(playerModes, playerModeMapper);
                Scheduler3 onAssembly2 = ErrorReporter6.l;
                mainScheduler.getClass();
                bvnd.a(bufferSize, "bufferSize");
                bvkf observedModes = new bwav(mappedModes, mainScheduler, bufferSize);
                Scheduler3 onAssembly3 = ErrorReporter6.l;
                AccessibilityFocusConsumer focusConsumer = new AccessibilityFocusConsumer(peer);
                CallbackObserver bvny9 = new CallbackObserver(focusConsumer, onError, onComplete);
                try {
                    bvlt onSubscribe = ErrorReporter6.t;
                    observedModes.e(bvny9);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // All nine observers subscribed above are held together in fadeState. onPause
                // calls fadeState.clear(), so each resume starts from a fresh set.
                av.addAll(new Disposable[]{bvny1, bvny2, bvny3, bvny4, bvny5, bvny6, bvny7, bvny8, bvny9});
                // The presenter host is reset once the subscriptions are in place.
                presenterHost.reset();
                AccessibilityEventBuffer accessibilityController = peer.accessibilityController;
                // When the accessibility buffer is enabled, its pending events are cleared under
                // its lock.
                if (!accessibilityController.enabled) {
                    Object lock = accessibilityController.lock;
                    synchronized (lock) {
                    }
                } else {
                    synchronized (accessibilityController.lock) {
                        accessibilityController.pendingEvents.clear();
                    }
                }
                // A queued runnable runs once the main layout exists. The field is cleared before
                // the runnable runs, so a runnable that queues another keeps that new one.
                if (peer.pendingRunnable != null && peer.activity.findViewById(R.id.watch_while) != null && peer.placeholderView != null && peer.viewFlipper != null) {
                    Runnable runnable = peer.pendingRunnable;
                    peer.pendingRunnable = null;
                    runnable.run();
                }
                // Picture-in-picture is reported as off unless onStop recorded that the activity
                // stopped while in that mode. Because onPause resets the record, a pause that is
                // not followed by a stop always reports off.
                if (!peer.stoppedInPip) {
                    ((PipPresenter) peer.mainThreadProvider.get()).setInPip(false);
                }
                // A show requested earlier is carried out here, once.
                if (peer.pendingShow) {
                    peer.pendingShow = false;
                    peer.showPendingContent();
                }
            }
        } catch (Throwable th) {
            try {
                spanEnd.span.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        spanEnd.span.endSpan();
    }

    /**
     * Syncs display, locale, theme and accessibility settings in that order. It then publishes the
     * resulting snapshot to the static TenxDefaults.config for other code to read.
     */
    @Override
    protected final void onResumeFragments() {
        super.onResumeFragments();
        createPeer();
        ConfigurationSync featureFlags = peer.featureFlags;
        featureFlags.syncDisplay();
        featureFlags.syncLocale();
        featureFlags.syncTheme();
        featureFlags.syncAccessibility();
        TenxDefaults.config = featureFlags.snapshot();
    }

    /**
     * Writes the three keys that onCreate reads back: the tags of the stack entries across all
     * tabs, plus nextTagId and currentIndex.
     */
    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        emptyContext.getClass();
        ActivityTracer tracer = this.tracer;
        tracer.recordEvent("onSaveInstanceState", emptyContext);
        SpanEndCloseable spanEnd = new SpanEndCloseable(tracer);
        try {
            super.onSaveInstanceState(outState);
            createPeer();
            MainActivityPeer peer = this.peer;
            MultiStackFragmentManager stackManager = peer.watchBarController;
            Class activityClass = peer.activityClass;
            FlagName flagName = new FlagName(activityClass);
            StackRegistry stackRegistry = stackManager.stacks;
            ArrayList<String> arrayList = new ArrayList<>();
            Map stacksByTab = stackRegistry.stacks;
            // Tags are collected tab by tab and, within each stack, from index 0 upwards. onCreate
            // pushes them back in this same order.
            for (Integer num : (Set<Integer>) stacksByTab.keySet()) {
                Iterator it = ((List) stacksByTab.get(num)).iterator();
                while (it.hasNext()) {
                    List stack = (Stack) it.next();
                    int size = stack.size();
                    for (int i = 0; i < size; i++) {
                        StackEntry entry = (StackEntry) stack.get(i);
                        Class entryClass = entry.fragment.getClass();
                        // Entries whose fragment class equals flagName.value are left out, so they
                        // are not rebuilt on restore.
                        if (!flagName.value.equals(entryClass)) {
                            arrayList.add(entry.tag);
                        }
                    }
                }
            }
            outState.putStringArrayList("backStacks", arrayList);
            outState.putInt("currentTagId", stackManager.nextTagId);
            outState.putInt("currentSection", stackManager.currentIndex);
        } catch (Throwable th) {
            try {
                ActivityTracer spanTracer = spanEnd.span;
                spanTracer.endSpan();
                spanTracer.detach();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        ActivityTracer spanTracer = spanEnd.span;
        spanTracer.endSpan();
        spanTracer.detach();
    }

    /**
     * Clears a pending restore state, activates the tracer and records the start event. After
     * super, collaborators are told of the start, the local network flow may launch, and the
     * PlaybackInfo subscription is added to slideState.
     */
    @Override
    protected final void onStart() {
        ActivityTracer tracer = this.tracer;
        if (tracer.restoring) {
            tracer.currentTrace = null;
            tracer.restoring = false;
        }
        tracer.activate();
        LifecycleEvent event = LifecycleEvent.ACTIVITY_START;
        TraceContext2 emptyContext = ContextKeys.EMPTY;
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        mutableTraceContext.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 traceContext = mutableTraceContext.build();
        traceContext.getClass();
        tracer.recordEvent("onStart", traceContext);
        SpanEndOnlyCloseable spanEnd = new SpanEndOnlyCloseable(tracer);
        try {
            super.onStart();
            createPeer();
            MainActivityPeer peer = this.peer;
            // The scheduler session, snackbar controller, event logger and compatibility manager
            // are told of the start. onStop makes the matching calls.
            peer.scheduler.session.start();
            peer.snackbarController.onDismiss();
            Application.ActivityLifecycleCallbacks eventLogger = peer.eventLogger;
            MainActivity activity = peer.activity;
            eventLogger.onActivityStarted(activity);
            peer.compatibilityManager.onStart(activity);
            FlagValues startFlags = peer.startFlags;
            if (startFlags.startOffset + 201 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = startFlags.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Local network permission flow is gated by experiment flag 45738960.
                ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45738960L);
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    // When the flag is on, the flow is launched as a coroutine in its own scope
                    // and context with default start.
                    LocalNetworkPermissionFlow permissionFlow = ((LocalNetworkPermissionFlowProvider) peer.localNetworkPermissionProvider).get();
                    BuildersKt.launch(permissionFlow.scope, permissionFlow.coroutineContext, CoroutineStart.DEFAULT, new LocalNetworkPermissionTask(permissionFlow, null));
                }
            }
            // The launcher uses this activity until onStop, which clears it only if it still
            // points here.
            peer.intentLauncher.activity = activity;
            DisposableBag startDisposables = peer.slideState;
            bwkf playbackInfos = peer.eventRegistry.observe(PlaybackInfo.class);
            LoadingStateObserver loadingStateObserver = new LoadingStateObserver(peer);
            ValueConsumer onNextNoop = bvnb.d;
            Action5 onComplete = bvnb.c;
            // PlaybackInfo events pass through LoadingStateObserver as a tap and are flattened by
            // bwak with no concurrency limit (Integer.MAX_VALUE). They are then observed on
            // viewportState and delivered to PlaybackStateObserver.
            bvkf withLoadingState = new TapObservable(playbackInfos, loadingStateObserver, onNextNoop, onComplete);
            Scheduler3 onAssembly = ErrorReporter6.l;
            bwak flatMapper = new bwak();
            int bufferSize = Observable2.BUFFER_SIZE;
            bvkf flattened = withLoadingState.j(flatMapper, Integer.MAX_VALUE, bufferSize);
            Scheduler2 mainScheduler = peer.viewportState;
            mainScheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            bvkf observed = new bwav(flattened, mainScheduler, bufferSize);
            Scheduler3 onAssembly2 = ErrorReporter6.l;
            PlaybackStateObserver playbackStateObserver = new PlaybackStateObserver(peer);
            ValueConsumer onError = bvnb.e;
            CallbackObserver bvny1 = new CallbackObserver(playbackStateObserver, onError, onComplete);
            try {
                bvlt onSubscribe = ErrorReporter6.t;
                observed.e(bvny1);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Held in slideState, which onStop clears with slideState.clear().
            startDisposables.add(bvny1);
        } catch (Throwable th) {
            try {
                spanEnd.span.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        spanEnd.span.endSpan();
    }

    /**
     * Makes any saved trace current and records the stop event. After super, it undoes what
     * onStart set up and disposes the start subscription. The span is ended and detached on both
     * exit paths.
     */
    @Override
    protected final void onStop() {
        ActivityTracer tracer = this.tracer;
        TraceSpan pausedSpan = tracer.savedTrace;
        ExperimentFlag experimentFlag = null;
        if (pausedSpan != null) {
            tracer.currentTrace = pausedSpan;
            tracer.savedTrace = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_STOP;
        TraceContext2 emptyContext = ContextKeys.EMPTY;
        MutableTraceContext mutableTraceContext = new MutableTraceContext(null, new ArrayMap());
        mutableTraceContext.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 traceContext = mutableTraceContext.build();
        traceContext.getClass();
        tracer.recordEvent("onStop", traceContext);
        SpanEndCloseable spanEnd = new SpanEndCloseable(tracer);
        try {
            super.onStop();
            createPeer();
            MainActivityPeer peer = this.peer;
            // Records whether the player was in picture-in-picture at stop. onResume reads this to
            // decide whether to report leaving it.
            peer.stoppedInPip = peer.accessibilityManager.mode == PlayerMode.PICTURE_IN_PICTURE;
            Application.ActivityLifecycleCallbacks eventLogger = peer.eventLogger;
            MainActivity activity = peer.activity;
            eventLogger.onActivityStopped(activity);
            peer.scheduler.session.stop();
            peer.snackbarController.onRefresh();
            peer.sessionTracker.stop();
            ScreenStateListener screenStateListener = peer.keyboardHelper;
            peer.compatibilityManager.onStop(activity);
            IntentLauncher intentLauncher = peer.intentLauncher;
            // Cleared only if it still points at this activity, so a launcher taken over by
            // another activity keeps it.
            if (intentLauncher.activity == activity) {
                intentLauncher.activity = null;
            }
            FlagValues startFlags = peer.startFlags;
            if (startFlags.startOffset + 201 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = startFlags.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag storedFlag = (ExperimentFlag) experimentConfig.flags.get(45738960L);
                if (storedFlag != null) {
                    experimentFlag = storedFlag;
                }
                // When the flag is on, the local network permission flow is only obtained from its
                // provider. Nothing is launched here.
                if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                    ((LocalNetworkPermissionFlowProvider) peer.localNetworkPermissionProvider).get();
                }
            }
            // Disposes the PlaybackInfo subscription added in onStart.
            peer.slideState.clear();
        } catch (Throwable th) {
            try {
                ActivityTracer spanTracer = spanEnd.span;
                spanTracer.endSpan();
                spanTracer.detach();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        ActivityTracer spanTracer = spanEnd.span;
        spanTracer.endSpan();
        spanTracer.detach();
    }

    /**
     * The base result is returned only after the named scope has closed.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable b = tracer.beginScope("onSupportNavigateUp", (TraceContext2) null);
        boolean onSupportNavigateUp;
        try {
            onSupportNavigateUp = super.onSupportNavigateUp();
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
        return onSupportNavigateUp;
    }

    /**
     * Clears image caches under memory pressure, then hands the trim level to a MemoryJankLogger.
     */
    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        createPeer();
        MainActivityPeer peer = this.peer;
        // Levels from 10 upwards, which is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW and above,
        // clear the image caches. Lower levels only reach the jank logger.
        if (level >= 10) {
            ((basz) ((basz) MainActivityPeer.logger.e()).j("com/google/android/apps/youtube/unplugged/features/main/MainActivityPeer", "onTrimMemory", 1606, "MainActivityPeer.java")).q("Running low on memory, clearing ImageClient caches.");
            peer.contextProvider.clearCaches();
        }
        // A new MemoryJankLogger is built on every call from the factory's providers and given the
        // level.
        MemoryJankLogger_Factory factory = (MemoryJankLogger_Factory) peer.memoryJankLoggerProvider;
        FlagValues recorder = ((FlagValuesFactory) factory.configProvider).get();
        InjectProvider configProvider = factory.loggerProvider;
        InjectProvider enabledProvider = factory.clockProvider;
        InjectProvider executorProvider = ((DelegatingProvider) factory.executorProvider).delegate;
        // Throws IllegalStateException if the delegating executor provider has no delegate set.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();
        new MemoryJankLogger(recorder, configProvider, enabledProvider, executor).onTrimMemory(level);
    }

    /**
     * Every user interaction is wrapped in its own named scope.
     */
    @Override
    public final void onUserInteraction() {
        ActivityTracer tracer = this.tracer;
        tracer.ensureActive();
        TraceCloseable b = tracer.beginScope("onUserInteraction", (TraceContext2) null);
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                b.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        b.close();
    }

    /**
     * PipPresenter hears about the user leaving before the base class handles the hint.
     */
    @Override
    protected final void onUserLeaveHint() {
        createPeer();
        MainActivityPeer peer = this.peer;
        ((PipPresenter) peer.mainThreadProvider.get()).onUserLeaveHint();
        peer.hostActivity.superOnUserLeaveHint();
    }

    /**
     * Returns the component manager that createPeer later reaches through getNext().
     */
    @Override
    public final ActivityComponentManager createComponent() {
        return new ActivityComponentFactory(this);
    }

    /**
     * Unlike createPeer, it never builds anything. It throws before the peer exists and after
     * onDestroy.
     */
    public final MainActivityPeer peer() {
        MainActivityPeer mainActivityPeer = this.peer;
        if (mainActivityPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return mainActivityPeer;
    }

    /**
     * Returns at once when the peer exists. Otherwise it builds the peer, which is allowed only
     * while onCreate runs. Component creation and peer lookup each run inside their own trace
     * span, and both spans close on success and on failure.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // After destroy, a new peer may be built only while the activity is finishing.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            SpanEndSignal componentSection = TraceHelpers.startSpan(11, "CreateComponent", MutableTraceContext.EMPTY, true);
            try {
                // The component is created first, because the peer is read from it through
                // PeerProvider.
                getNext().ensureCreated();
            } catch (Throwable th) {
                try {
                    componentSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            componentSection.close();
            SpanEndSignal peerSection = TraceHelpers.startSpan(12, "CreatePeer", MutableTraceContext.EMPTY, true);
            try {
                this.peer = ((PeerProvider) EntryPointAccessors.get(this, PeerProvider.class)).mainActivityPeer();
            } catch (Throwable th) {
                try {
                    peerSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            peerSection.close();
            // hostActivity lets the peer call the private super helpers of this activity.
            this.peer.hostActivity = this;
        }
    }

    /**
     * Passes the change to PipPresenter.onPipModeChanged and does not reach the base class.
     */
    @Override
    protected final void onPipStateChanged(boolean inPip) {
        createPeer();
        MainActivityPeer peer = this.peer;
        MainActivity mainActivity = peer.hostActivity;
        ((PipPresenter) peer.mainThreadProvider.get()).onPipModeChanged(inPip);
    }

    /**
     * Intents aimed explicitly at this app's own package have the trace handed off before
     * starting. Example: an intent given this app's package name through setPackage is tagged,
     * while one with no package or another package starts untouched.
     */
    @Override
    public final void startActivity(Intent intent) {
        Context applicationContext = getApplicationContext().getApplicationContext();
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.handOffTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Public route to the base back-press handling, which onBackPressed itself bypasses.
     */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Picks the handling from section - 1. Section 2 shows the response's settings message in an
     * error dialog at once. Section 3 queues a BrowseEndpointRunnable and any other section a
     * BrowseCommandRunnable through runWhenReady. Every branch then completes the splash animation
     * and refreshes the fragment switcher.
     */
    @Override
    public final void navigateToBrowse(int section, BrowseResponseModel model) {
        createPeer();
        MainActivityPeer peer = this.peer;
        int i = section - 1;
        if (i != 1) {
            if (i != 2) {
                BrowseCommandRunnable browseCommandRunnable = new BrowseCommandRunnable(peer, model);
                PeerRunnable peerRunnable = new PeerRunnable(peer, browseCommandRunnable);
                peerRunnable.peer.runWhenReady(peerRunnable.task);
                peer.networkState.onAnimationComplete();
                peer.fragmentSwitcher.refresh();
            } else {
                BrowseEndpointRunnable browseEndpointRunnable = new BrowseEndpointRunnable(peer, model);
                PeerRunnable peerRunnable = new PeerRunnable(peer, browseEndpointRunnable);
                peerRunnable.peer.runWhenReady(peerRunnable.task);
                peer.networkState.onAnimationComplete();
                peer.fragmentSwitcher.refresh();
            }
        } else {
            BrowseContents contents = model.response.contents;
            if (contents == null) {
                contents = BrowseContents.DEFAULT_INSTANCE;
            }
            // When the contents do not hold value case 133553674, the default settings message is
            // used and the dialog is still shown.
            SettingsMessage3 settingsMessage = contents.valueCase == 133553674 ? (SettingsMessage3) contents.value : SettingsMessage3.DEFAULT_INSTANCE;
            ResponseRunnable responseRunnable = new ResponseRunnable(peer, settingsMessage);
            responseRunnable.presenter.showErrorDialog(responseRunnable.response);
            peer.networkState.onAnimationComplete();
            peer.fragmentSwitcher.refresh();
        }
    }

    /**
     * Passes the change to the base class first and then to PipPresenter.setInPip.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        createPeer();
        MainActivityPeer peer = this.peer;
        peer.hostActivity.superOnPictureInPictureModeChanged(isInPictureInPictureMode);
        ((PipPresenter) peer.mainThreadProvider.get()).setInPip(isInPictureInPictureMode);
    }

    /**
     * Same trace hand-off rule as the one-argument overload; options are passed through unchanged.
     */
    @Override
    public final void startActivity(Intent intent, Bundle options) {
        Context applicationContext = getApplicationContext().getApplicationContext();
        if (intent.getPackage() != null && intent.getPackage().equals(applicationContext.getPackageName())) {
            TaskWrapper.handOffTrace(intent);
        }
        super.startActivity(intent, options);
    }

    /**
     * These private helpers call the base implementation directly. The peer can reach default
     * behaviour through hostActivity without re-entering the overrides above, which would call
     * back into the peer.
     */
    private void superHandleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
    }

    private void superHandleNewIntent(Intent intent) {
        super.handleNewIntent(intent);
    }

    /**
     * Used after the peer's focus handling in dispatchTouchEvent.
     */
    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private boolean superOnKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void superOnUserLeaveHint() {
        super.onUserLeaveHint();
    }

    /**
     * Used by the one-argument picture-in-picture override before PipPresenter is updated.
     */
    private void superOnPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }
}
