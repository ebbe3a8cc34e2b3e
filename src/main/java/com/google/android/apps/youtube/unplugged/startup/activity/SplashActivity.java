/*
 * Runs a short-lived startup screen: onCreate builds the activity's dependency peer, posts a
 * splash event and a cold-start input to the peer's event bus, hands an auto-startup request to
 * the presenter, launches InternalMainActivity in a new task and finishes. Nearly every lifecycle
 * and input callback is wrapped in trace scopes or spans from one shared ActivityTracer, whose
 * currentTrace, savedTrace, resumedTrace, restoring and resumed fields are passed from callback to
 * callback. The lifecycle registry is bound to that tracer once, in onCreate. createPeer only
 * builds the peer while the creating flag is set, which onCreate sets before calling it and clears
 * once the main activity has been launched.
 */
package com.google.android.apps.youtube.unplugged.startup.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentFactory;
import unnamed.TracedLifecycleRegistry;
import unnamed.ActivityPresenterContract;
import unnamed.ActivityTracer;
import androidx.collection.ArrayMap;
import unnamed.AutoStartupRequestInfoBuilder;
import unnamed.BaseActivity;
import unnamed.ColdStartInput;
import unnamed.ActivityComponentManager;
import unnamed.CompositeCloseable;
import unnamed.SplashContextListener;
import unnamed.ActivityEntryPoint;
import unnamed.TraceRegistry;
import unnamed.ContextKeys;
import unnamed.DelayedClosePair;
import unnamed.EmptyHolder;
import unnamed.EntryPointAccessors;
import unnamed.EventBus;
import unnamed.EventDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTraceCallbacks;
import unnamed.IntentCheck;
import unnamed.IntentRetryTask;
import androidx.lifecycle.Lifecycle;
import unnamed.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.os.LocaleListCompat;
import unnamed.MainThread;
import unnamed.MutableTraceContext;
import unnamed.DeferredSpanCloser;
import unnamed.DeferredSpan;
import unnamed.SpanCloseable;
import unnamed.SpanEndAndClearCloseable;
import unnamed.SpanEndCloseable;
import unnamed.SpanEndOnlyCloseable;
import unnamed.SpanEndSignal;
import unnamed.SplashActivityEvent;
import unnamed.SplashPeer;
import unnamed.SplashPeerProvider;
import unnamed.TimestampedEvent;
import unnamed.TraceCloseable;
import unnamed.TraceFactoryEntryPoint;
import unnamed.TraceContext2;
import unnamed.TraceFactory;
import unnamed.TraceHelpers;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TracedActivity;
import unnamed.TracedFragment;
import unnamed.TaskWrapper;

/**
 * Most overrides here follow one shape: open a tracer scope or span before calling super, close it
 * after super returns, and on a throw close it inside a nested try so that a failure while closing
 * is added as a suppressed exception to the original, which is then rethrown unchanged.
 */
public final class SplashActivity extends BaseActivity implements TracedFragment, TracedActivity {
    /**
     * Dependency scope looked up once by createPeer and null before that; onCreate reads its event
     * bus, clock, presenter and context from it.
     */
    private SplashPeer peer;
    /**
     * True from the start of onCreate's body until the main activity has been launched; createPeer
     * throws if it has to build the peer while this is false.
     */
    private boolean creating;
    /**
     * Holds the context given to attachBaseContext only for the length of that call, so
     * applyOverrideConfiguration still has a context for the entry-point lookup when
     * getBaseContext returns null.
     */
    private Context baseContext;
    /**
     * Created lazily by getLifecycle or by onCreate, whichever runs first, and bound to the tracer
     * in onCreate.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Set only after super.onDestroy returns normally; createPeer then rejects a first build
     * unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * The single tracer for this activity; the lifecycle registry, each traced callback and the
     * fragment back-stack listener all reach it through this field.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);

    public SplashActivity() {
        SystemClock.elapsedRealtime();
        // Registered in the constructor so the listener runs as soon as a context is available,
        // which is before onCreate.
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // While attachBaseContext is still inside super, getBaseContext can be null, so the lookup
        // falls back to the context saved in the field.
        Context baseContext = getBaseContext();
        ActivityEntryPoint contextComponent = (ActivityEntryPoint) EntryPointAccessors.get(
                baseContext == null ? this.baseContext : baseContext, ActivityEntryPoint.class);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context context) {
        // Saved before super.attachBaseContext so that a call to applyOverrideConfiguration made
        // during it has a context, and cleared right after super returns.
        this.baseContext = context;
        ActivityEntryPoint contextComponent =
                (ActivityEntryPoint) EntryPointAccessors.get(context, ActivityEntryPoint.class);
        super.attachBaseContext(context);
        this.baseContext = null;
    }

    @Override
    public final void finish() {
        // prepareFinish yields a DelayedClosePair: its first closeable is closed right after
        // super.finish, and its second, a DeferredSpan, is closed by a DeferredSpanCloser posted
        // to the main-thread handler 10,000 ms later. Both steps run whether or not super.finish
        // throws.
        TraceCloseable finishScope = this.tracer.prepareFinish();
        try {
            super.finish();
        } catch (Throwable tr0) {
            try {
                TraceCloseable preparedFinish = ((DelayedClosePair) finishScope).first;
                TraceCloseable finisher = ((DelayedClosePair) finishScope).second;
                preparedFinish.close();
                DeferredSpanCloser a = new DeferredSpanCloser((DeferredSpan) finisher);
                MainThread.handler().postDelayed(a, 10000L);
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        DelayedClosePair delayedClosePair = (DelayedClosePair) finishScope;
        TraceCloseable preparedFinish2 = delayedClosePair.first;
        TraceCloseable finisher2 = delayedClosePair.second;
        preparedFinish2.close();
        DeferredSpanCloser a2 = new DeferredSpanCloser((DeferredSpan) finisher2);
        MainThread.handler().postDelayed(a2, 10000L);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The same registry instance is returned on every later call, and it is the one onCreate
        // binds to the tracer.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new TracedLifecycleRegistry(this);
        }
        return this.lifecycleRegistry;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses a scope from TraceRegistry rather than a named tracer scope, the same as
        // onPrepareOptionsMenu.
        TraceCloseable scope = TraceRegistry.openScope();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
    }

    @Override
    public final ActivityComponentManager createComponentFactory() {
        // Each call builds a new ActivityComponentFactory bound to this activity.
        return new ActivityComponentFactory(this);
    }

    @Override
    public final void onAttachedToWindow() {
        ActivityTracer tracer1 = this.tracer;
        // ensureActive runs before the named scope is opened; the null second argument is passed
        // the same way by every beginScope call here.
        tracer1.ensureActive();
        TraceCloseable scope = tracer1.beginScope("onAttachedToWindow", null);
        try {
            super.onAttachedToWindow();
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
    }

    @Override
    public final void onBackPressed() {
        ActivityTracer tracer1 = this.tracer;
        tracer1.ensureActive();
        // Two scopes are open during a back press, a named tracer scope and a registry scope; the
        // CompositeCloseable closes the first and then the second, on both paths.
        TraceCloseable scope1 = tracer1.beginScope("Back pressed", null);
        TraceCloseable scope2 = TraceRegistry.openScope();
        CompositeCloseable a = new CompositeCloseable(scope1, scope2);
        try {
            super.onBackPressed();
        } catch (Throwable tr0) {
            try {
                TraceCloseable first = a.first;
                TraceCloseable second = a.second;
                first.close();
                second.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        TraceCloseable first = a.first;
        TraceCloseable second = a.second;
        first.close();
        second.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Unlike onAttachedToWindow, no ensureActive call comes before this scope is opened.
        TraceCloseable a = this.tracer.beginScope("onConfigurationChanged", null);
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable tr0) {
            try {
                a.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer0 = this.tracer;
        // The tracer is activated and given the launching intent before any span or scope opens,
        // so the create span covers everything after it.
        tracer0.activate();
        FragmentActivity activity = tracer0.activity;
        Intent intent = activity.getIntent();
        // Throws NullPointerException if the activity has no intent, before attachIntent is
        // reached.
        intent.getClass();
        tracer0.attachIntent(intent);
        // Ends the tracer's span at the end of onCreate on both paths, including when the
        // already-created check or the activity launch throws.
        SpanEndOnlyCloseable a2 = new SpanEndOnlyCloseable(tracer0);
        try {
            // Must be set before createPeer runs below, or createPeer throws its
            // outside-of-onCreate error.
            this.creating = true;
            if (this.lifecycleRegistry == null) {
                this.lifecycleRegistry = new TracedLifecycleRegistry(this);
            }
            LifecycleRegistry registry = this.lifecycleRegistry;
            // A registry already holding a tracer means onCreate has run before on this instance;
            // the exception ends the span through the outer catch and then propagates.
            if (((TracedLifecycleRegistry) registry).tracer != null) {
                throw new IllegalStateException("Activity was already created");
            }
            ((TracedLifecycleRegistry) registry).tracer = tracer0;
            // super.onCreate runs before createPeer, so the component manager used by createPeer
            // is set up after the framework's own create steps.
            super.onCreate(savedInstanceState);
            createPeer();
            SplashPeer component = this.peer;

            EventBus eventBus = component.eventBus;
            // The clock reading is taken once and used only as the splash event's timestamp.
            long time = component.clock.elapsedRealtime();
            // The splash event is stamped with the peer clock's elapsed time, readied by the bus,
            // then enqueued for dispatch with true. The cold-start input below is readied and
            // enqueued the same way but with false.
            TimestampedEvent a3 = new SplashActivityEvent(0);
            a3.setTimestamp(time);
            // Both events are dispatched under EventBus.defaultKey, and each dispatcher is wrapped
            // by TaskWrapper.wrap before it is posted.
            Object tag = EventBus.defaultKey;
            a3.getClass().getSimpleName();
            eventBus.prepareEvent(a3);
            EmptyHolder emptyHolder = eventBus.emptyHolder;
            eventBus.post(TaskWrapper.wrap(new EventDispatcher(eventBus, tag, a3)), true);

            EventBus eventBus2 = component.eventBus;
            ColdStartInput coldStartInput = new ColdStartInput(0);
            Object tag2 = EventBus.defaultKey;
            coldStartInput.getClass().getSimpleName();
            eventBus2.prepareEvent(coldStartInput);
            EmptyHolder emptyHolder2 = eventBus2.emptyHolder;
            eventBus2.post(TaskWrapper.wrap(
                    new EventDispatcher(eventBus2, tag2, coldStartInput)), false);

            ActivityPresenterContract activityPresenterContract = component.presenter;
            AutoStartupRequestInfoBuilder autoStartupRequestInfoBuilder =
                    new AutoStartupRequestInfoBuilder();
            // The presenter receives the built request after both bus events have been posted and
            // while the create span is still open.
            autoStartupRequestInfoBuilder.forceRefresh = true;
            autoStartupRequestInfoBuilder.fetchLocation = true;
            autoStartupRequestInfoBuilder.buildFlags = 3;
            activityPresenterContract.handleEvent(autoStartupRequestInfoBuilder.build());

            // Hand off to the main activity and close the splash screen.
            Context baseContext = component.context;
            // The target is named by a class-name string resolved against the peer's context;
            // setFlags replaces any flags with FLAG_ACTIVITY_NEW_TASK alone.
            Intent intent3 = new Intent().setClassName(baseContext,
                    "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent3.getClass();
            // The launch uses a copy of the intent, and that copy is also the one passed to
            // checkIntent, whose result the retry task holds.
            Intent targetIntent = new Intent(intent3);
            IntentCheck intentCheck = TaskWrapper.checkIntent(targetIntent);
            try {
                // The launch goes through the peer's context rather than through this class's
                // startActivity overrides.
                baseContext.startActivity(targetIntent);
            } catch (Throwable tr0) {
                try {
                    IntentRetryTask intentRetryTask = new IntentRetryTask(intentCheck);
                    // Posted 5,000 ms later on both the failure path and the success path; on
                    // failure the launch exception is rethrown, so finish is skipped and creating
                    // stays true.
                    MainThread.handler().postDelayed(intentRetryTask, 5000L);
                } catch (Throwable tr1) {
                    // Throwable.addSuppressed throws IllegalArgumentException when given the
                    // throwable itself, so that case is skipped.
                    if (tr0 != tr1) {
                        tr0.addSuppressed(tr1);
                    }
                }
                throw tr0;
            }
            IntentRetryTask intentRetryTask = new IntentRetryTask(intentCheck);
            MainThread.handler().postDelayed(intentRetryTask, 5000L);
            // The splash screen closes only after the launch call returned without throwing and
            // the retry task has been posted.
            component.context.finish();
            // From here on, a call to createPeer that would need to build the peer throws; once
            // the peer is set, createPeer returns without checking.
            this.creating = false;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The back-stack listener is attached only when a fragment manager exists, and it uses
            // a trace factory looked up from the tracer's component.
            if (supportFragmentManager != null) {
                TraceFactory traceFactory0 = ((TraceFactoryEntryPoint) EntryPointAccessors.get(
                        tracer0.component, TraceFactoryEntryPoint.class)).traceFactory();
                FragmentTraceCallbacks callbacks = new FragmentTraceCallbacks(traceFactory0);
                supportFragmentManager.addOnBackStackChangedListener(callbacks);
            }
        } catch (Throwable tr0) {
            try {
                a2.span.endSpan();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.span.endSpan();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Returns true whatever super.onCreatePanelMenu returned, with the call wrapped in a menu
        // scope from the tracer.
        TraceCloseable scope = this.tracer.beginMenuScope();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
        return true;
    }

    @Override
    public final void onDestroy() {
        ActivityTracer tracer1 = this.tracer;
        TraceSpan savedTrace = tracer1.savedTrace;
        // A saved trace, if one exists, is moved into currentTrace and cleared before the destroy
        // event is recorded; onPause and onStop do the same.
        if (savedTrace != null) {
            tracer1.currentTrace = savedTrace;
            tracer1.savedTrace = null;
        }
        LifecycleEvent event = LifecycleEvent.ACTIVITY_DESTROY;
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        // Builds a context with a single entry, LIFECYCLE_EVENT set to ACTIVITY_DESTROY, starting
        // from a null first argument and an empty ArrayMap.
        MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
        builder.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 a2 = builder.build();
        tracer1.recordEvent("onDestroy", a2);
        // On both paths the span is ended, the tracer detached and currentTrace cleared; onPause,
        // onStop and onSaveInstanceState end and detach but leave currentTrace set.
        SpanEndAndClearCloseable a = new SpanEndAndClearCloseable(tracer1);
        try {
            super.onDestroy();
            // Not reached if super.onDestroy throws, so destroyed stays false in that case.
            this.destroyed = true;
        } catch (Throwable tr0) {
            try {
                ActivityTracer closing = a.span;
                closing.endSpan();
                closing.detach();
                closing.currentTrace = null;
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        ActivityTracer closing = a.span;
        closing.endSpan();
        closing.detach();
        closing.currentTrace = null;
    }

    /**
     * These two overrides do not call super, so locale and night-mode changes trigger nothing from
     * this class.
     */
    @Override
    protected final void onLocalesChanged(LocaleListCompat localeList) {
    }

    @Override
    protected final void onNightModeChanged(int mode) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        ActivityTracer tracer1 = this.tracer;
        tracer1.ensureActive();
        // Super's result is kept and returned only after the scope has closed.
        TraceCloseable a = tracer1.beginScope("onOptionsItemSelected", null);
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable tr0) {
            try {
                a.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        ActivityTracer tracer0 = this.tracer;
        TraceSpan savedTrace = tracer0.savedTrace;
        if (savedTrace != null) {
            tracer0.currentTrace = savedTrace;
            tracer0.savedTrace = null;
        }
        // The pause event is tagged ACTIVITY_PAUSE in a context built the same way as in
        // onDestroy.
        LifecycleEvent event = LifecycleEvent.ACTIVITY_PAUSE;
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
        builder.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 a = builder.build();
        tracer0.recordEvent("onPause", a);
        // SpanEndCloseable ends the span and detaches the tracer but keeps currentTrace, so a
        // later callback can still see it.
        SpanEndCloseable a2 = new SpanEndCloseable(tracer0);
        try {
            super.onPause();
        } catch (Throwable tr0) {
            try {
                ActivityTracer closing = a2.span;
                closing.endSpan();
                closing.detach();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        ActivityTracer closing = a2.span;
        closing.endSpan();
        closing.detach();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
            Configuration configuration) {
        ActivityTracer tracer1 = this.tracer;
        tracer1.ensureActive();
        // Same wrapping as onAttachedToWindow, with both arguments passed unchanged to super.
        TraceCloseable a2 = tracer1.beginScope("onPictureInPictureModeChanged", null);
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
        } catch (Throwable tr0) {
            try {
                a2.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        ActivityTracer tracer0 = this.tracer;
        // If the tracer is flagged as restoring, currentTrace is dropped and the flag cleared
        // before the event is recorded; onRestart, onStart and onResume do the same.
        if (tracer0.restoring) {
            tracer0.currentTrace = null;
            tracer0.restoring = false;
        }
        TraceContext2 a = MutableTraceContext.EMPTY;
        // Recorded with MutableTraceContext.EMPTY, so unlike onStart or onResume no lifecycle key
        // is attached.
        tracer0.recordEvent("onPostCreate", a);
        SpanEndOnlyCloseable a2 = new SpanEndOnlyCloseable(tracer0);
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable tr0) {
            try {
                a2.span.endSpan();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.span.endSpan();
    }

    @Override
    protected final void onPostResume() {
        ThreadLocal contextKey = TraceRegistry.current;
        // Reads the span current on this thread from the thread-local TraceState and keeps it in
        // resumedTrace so it can be restored afterwards; a missing TraceState on this thread makes
        // the field read throw NullPointerException.
        TraceSpan span = ((TraceState) contextKey.get()).currentSpan;
        ActivityTracer tracer0 = this.tracer;
        tracer0.resumedTrace = span;
        TraceSpan a2 = tracer0.currentTrace;
        TraceState mutableTraceState0 = (TraceState) contextKey.get();
        // Switches the thread to the tracer's currentTrace with mode 2 when the state has an open
        // scope and 4 otherwise. For example, with thread span S and currentTrace T, T is current
        // while super.onPostResume runs and S is switched back in afterwards.
        if (mutableTraceState0.scope != null) {
            TraceRegistry.switchSpan(mutableTraceState0, a2, 2);
        } else {
            TraceRegistry.switchSpan(mutableTraceState0, a2, 4);
        }
        TraceCloseable a = tracer0.beginScope("onPostResume", null);
        // SpanCloseable pairs the onPostResume scope with the tracer, so that both paths use it to
        // undo the switch made above.
        SpanCloseable a4 = new SpanCloseable(a, tracer0);
        try {
            super.onPostResume();
        } catch (Throwable tr0) {
            try {
                TraceCloseable scope = a4.inner;
                ActivityTracer resumedTracer = a4.span;
                scope.close();
                // After the scope closes, currentTrace is cleared and resumed set false before the
                // earlier span is restored.
                resumedTracer.currentTrace = null;
                resumedTracer.resumed = false;
                TraceSpan a3 = resumedTracer.resumedTrace;
                // The TraceState is read again from the thread-local, and the same open-scope test
                // picks mode 2 or 4 for switching back to resumedTrace.
                TraceState mutableTraceState2 = (TraceState) TraceRegistry.current.get();
                if (mutableTraceState2.scope != null) {
                    TraceRegistry.switchSpan(mutableTraceState2, a3, 2);
                } else {
                    TraceRegistry.switchSpan(mutableTraceState2, a3, 4);
                }
                // Cleared so that the next onPostResume starts from a fresh saved span.
                resumedTracer.resumedTrace = null;
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        TraceCloseable scope = a4.inner;
        ActivityTracer resumedTracer = a4.span;
        scope.close();
        resumedTracer.currentTrace = null;
        resumedTracer.resumed = false;
        TraceSpan a3 = resumedTracer.resumedTrace;
        TraceState mutableTraceState2 = (TraceState) TraceRegistry.current.get();
        if (mutableTraceState2.scope != null) {
            TraceRegistry.switchSpan(mutableTraceState2, a3, 2);
        } else {
            TraceRegistry.switchSpan(mutableTraceState2, a3, 4);
        }
        resumedTracer.resumedTrace = null;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceCloseable scope = TraceRegistry.openScope();
        boolean prepared;
        try {
            // Super's result is returned only after the registry scope has closed, matching
            // invalidateOptionsMenu.
            prepared = super.onPrepareOptionsMenu(menu);
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
        return prepared;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // As in onConfigurationChanged, the scope opens without a prior ensureActive call.
        TraceCloseable a = this.tracer.beginScope("onRequestPermissionsResult", null);
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable tr0) {
            try {
                a.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a.close();
    }

    @Override
    protected final void onRestart() {
        ActivityTracer tracer1 = this.tracer;
        if (tracer1.restoring) {
            tracer1.currentTrace = null;
            tracer1.restoring = false;
        }
        TraceContext2 a = MutableTraceContext.EMPTY;
        tracer1.recordEvent("onRestart", a);
        SpanEndOnlyCloseable a2 = new SpanEndOnlyCloseable(tracer1);
        try {
            super.onRestart();
        } catch (Throwable tr0) {
            try {
                a2.span.endSpan();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.span.endSpan();
    }

    @Override
    protected final void onResume() {
        ActivityTracer tracer0 = this.tracer;
        if (tracer0.restoring) {
            tracer0.currentTrace = null;
            tracer0.restoring = false;
        }
        // Unlike onPostCreate and onRestart, onResume and onStart also reactivate the tracer after
        // the restoring check.
        tracer0.activate();
        LifecycleEvent event = LifecycleEvent.ACTIVITY_RESUME;
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
        builder.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 a = builder.build();
        // The resume event carries LIFECYCLE_EVENT set to ACTIVITY_RESUME.
        tracer0.recordEvent("onResume", a);
        SpanEndOnlyCloseable a2 = new SpanEndOnlyCloseable(tracer0);
        try {
            super.onResume();
        } catch (Throwable tr0) {
            try {
                a2.span.endSpan();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.span.endSpan();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceContext2 a = MutableTraceContext.EMPTY;
        ActivityTracer tracer0 = this.tracer;
        // Recorded with the empty context and no saved-trace restore; the span is then ended and
        // the tracer detached on both paths.
        tracer0.recordEvent("onSaveInstanceState", a);
        SpanEndCloseable a2 = new SpanEndCloseable(tracer0);
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable tr0) {
            try {
                ActivityTracer closing = a2.span;
                closing.endSpan();
                closing.detach();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        ActivityTracer closing = a2.span;
        closing.endSpan();
        closing.detach();
    }

    @Override
    protected final void onStart() {
        ActivityTracer tracer0 = this.tracer;
        if (tracer0.restoring) {
            tracer0.currentTrace = null;
            tracer0.restoring = false;
        }
        tracer0.activate();
        // The start event carries LIFECYCLE_EVENT set to ACTIVITY_START.
        LifecycleEvent event = LifecycleEvent.ACTIVITY_START;
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
        builder.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 a = builder.build();
        tracer0.recordEvent("onStart", a);
        SpanEndOnlyCloseable a2 = new SpanEndOnlyCloseable(tracer0);
        try {
            super.onStart();
        } catch (Throwable tr0) {
            try {
                a2.span.endSpan();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        a2.span.endSpan();
    }

    @Override
    protected final void onStop() {
        ActivityTracer tracer1 = this.tracer;
        TraceSpan savedTrace = tracer1.savedTrace;
        if (savedTrace != null) {
            tracer1.currentTrace = savedTrace;
            tracer1.savedTrace = null;
        }
        // The stop event carries LIFECYCLE_EVENT set to ACTIVITY_STOP; the span end and detach
        // follow the same path as onPause.
        LifecycleEvent event = LifecycleEvent.ACTIVITY_STOP;
        TraceContext2 emptyContext = MutableTraceContext.EMPTY;
        MutableTraceContext builder = new MutableTraceContext(null, new ArrayMap());
        builder.put(ContextKeys.LIFECYCLE_EVENT, event);
        TraceContext2 a = builder.build();
        tracer1.recordEvent("onStop", a);
        SpanEndCloseable a2 = new SpanEndCloseable(tracer1);
        try {
            super.onStop();
        } catch (Throwable tr0) {
            try {
                ActivityTracer closing = a2.span;
                closing.endSpan();
                closing.detach();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        ActivityTracer closing = a2.span;
        closing.endSpan();
        closing.detach();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        ActivityTracer tracer1 = this.tracer;
        tracer1.ensureActive();
        // Super's boolean result is held until the scope closes and then returned.
        TraceCloseable scope = tracer1.beginScope("onSupportNavigateUp", null);
        boolean ret;
        try {
            ret = super.onSupportNavigateUp();
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
        return ret;
    }

    @Override
    public final void onUserInteraction() {
        ActivityTracer tracer1 = this.tracer;
        tracer1.ensureActive();
        // Same ensureActive-then-scope pattern as onAttachedToWindow.
        TraceCloseable scope = tracer1.beginScope("onUserInteraction", null);
        try {
            super.onUserInteraction();
        } catch (Throwable tr0) {
            try {
                scope.close();
            } catch (Throwable tr1) {
                tr0.addSuppressed(tr1);
            }
            throw tr0;
        }
        scope.close();
    }

    /**
     * Builds the peer at most once: when the peer is already set, the checks are skipped entirely.
     * Otherwise the call must come while creating is true, and after destruction it is allowed
     * only if isFinishing. Component creation and peer lookup each run inside their own span,
     * CreateComponent with 14 and CreatePeer with 15, and each span closes even when its step
     * throws.
     */
    public final void createPeer() {
        if (this.peer == null) {
            if (!this.creating) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // For example, with destroyed true and isFinishing true the build goes ahead; with
            // destroyed true and isFinishing false it throws.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            SpanEndSignal createComponentSignal = TraceHelpers.startSpan(
                    14, "CreateComponent", MutableTraceContext.EMPTY, true);
            try {
                // ensureCreated runs before the peer lookup, which reads its entry point from this
                // activity.
                componentManager().ensureCreated();
            } catch (Throwable tr0) {
                try {
                    createComponentSignal.close();
                } catch (Throwable tr1) {
                    tr0.addSuppressed(tr1);
                }
                throw tr0;
            }
            createComponentSignal.close();
            SpanEndSignal createPeerSignal = TraceHelpers.startSpan(
                    15, "CreatePeer", MutableTraceContext.EMPTY, true);
            try {
                // If splashScope throws, peer stays null, so a later call made while creating is
                // still true tries the build again.
                this.peer = ((SplashPeerProvider) EntryPointAccessors.get(this, SplashPeerProvider.class))
                        .splashScope();
            } catch (Throwable tr0) {
                try {
                    createPeerSignal.close();
                } catch (Throwable tr1) {
                    tr0.addSuppressed(tr1);
                }
                throw tr0;
            }
            createPeerSignal.close();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents whose package matches this app's package get the current trace handed off.
        // Intents without a package pass through unchanged.
        Context unwrappedContext = getApplicationContext().getApplicationContext();
        // The null check comes first because equals is called on the intent's package; a match
        // against the application package calls handOffTrace before super.startActivity.
        if (intent.getPackage() != null
                && intent.getPackage().equals(unwrappedContext.getPackageName())) {
            TaskWrapper.handOffTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // Uses the same package test as the one-argument overload; options are passed to super
        // unchanged.
        Context unwrappedContext = getApplicationContext().getApplicationContext();
        if (intent.getPackage() != null
                && intent.getPackage().equals(unwrappedContext.getPackageName())) {
            TaskWrapper.handOffTrace(intent);
        }
        super.startActivity(intent, options);
    }
}
