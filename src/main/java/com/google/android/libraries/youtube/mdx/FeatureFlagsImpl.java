/*
 * Derives the casting feature state for an Android lifecycle owner and publishes it through axkv
 * subjects. onStart() runs LoadXTask and LoadYTask on the background executor, and their results
 * reach castSubjectX and castSubjectY through listeners on the callback executor. It then
 * subscribes to flag updates and network status changes, and builds combinedFlags from
 * castSubjectX, castSubjectY and castSubjectE through ZFlag. updateFlags consumes the Boolean
 * values of combinedFlags, and combinedFlags also feeds castSubjectQ and castSubjectR after being
 * joined with castSubjectF and castSubjectG. A sign-in event reruns both loads, and onStop()
 * cancels unfinished loads and disposes the five stored subscriptions.
 */
package com.google.android.libraries.youtube.mdx;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AccessLevel;
import unnamed.AccountStore;
import unnamed.ConfigProvider;
import unnamed.EmptyTraceContext;
import unnamed.EventBus;
import unnamed.Subscribe;
import unnamed.ExperimentBuilder;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FeatureFlags;
import unnamed.Flag2;
import unnamed.FlagsBuilder;
import unnamed.FlagsSource;
import unnamed.Function;
import unnamed.LoadXTask;
import unnamed.LoadYTask;
import unnamed.NetworkProvider;
import unnamed.Scheduler;
import unnamed.SecondaryCombiner;
import unnamed.SettingsHolder;
import unnamed.SettingsWrapper;
import unnamed.TraceContext;
import unnamed.TraceHolder;
import unnamed.TraceHooks;
import unnamed.TraceKeys;
import unnamed.TraceScope;
import unnamed.Transformer;
import unnamed.XMapper;
import unnamed.YFunction;
import unnamed.YMapper;
import unnamed.ZFlag;
import unnamed.ZMapper;
import unnamed.ZSource;
import unnamed.aisu;
import unnamed.aiul;
import unnamed.awpu;
import unnamed.awqd;
import unnamed.awqg;
import unnamed.awra;
import unnamed.awrj;
import unnamed.awrr;
import unnamed.awru;
import unnamed.awrw;
import unnamed.awsa;
import unnamed.awsg;
import unnamed.awsv;
import unnamed.awsx;
import unnamed.awts;
import unnamed.axaz;
import unnamed.axbj;
import unnamed.axbk;
import unnamed.axcu;
import unnamed.axda;
import unnamed.axkf;
import unnamed.axkv;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the casting feature state in subjects. onStart() starts the loads and subscriptions, onStop() cancels
 * and disposes them, and updateFlags derives every published value from one Boolean.
 */
public final class FeatureFlagsImpl implements FeatureFlags, DefaultLifecycleObserver {
    /**
     * Subscription to flagsSource updates. It is set only when onStart() finds this field null or
     * DISPOSED, and onStop() disposes it.
     */
    private awra flagsDisposable;
    private awra settingsDisposable;
    private awra combinedDisposable;
    /**
     * Stream built in onStart() from castSubjectX, castSubjectY and castSubjectE. It is kept here
     * so the castSubjectQ and castSubjectR steps can reuse it when the combined subscription
     * already exists.
     */
    private awqd combinedFlags;
    private awra qDisposable;
    private awra rDisposable;
    /**
     * Latest LoadXTask future. secondLoadFuture below holds the latest LoadYTask future, and
     * onStop() may cancel either one.
     */
    private ListenableFuture firstLoadFuture;
    private ListenableFuture secondLoadFuture;
    /**
     * Collaborators come in through the constructor and are never reassigned. The identity, config
     * and account fields are public, and the task classes are given this instance.
     */
    private final EventBus eventBus;
    private final Executor backgroundExecutor;
    private final Executor callbackExecutor;
    public final IdentityProvider identityProvider;
    private final FlagsSource flagsSource;
    public final ConfigProvider configProvider;
    private final NetworkProvider networkProvider;
    public final AccountStore accountStore;
    private final SettingsHolder settingsHolder;
    public final Flag2 featureSettings;
    /**
     * Receives every Boolean passed to updateFlags and is returned by
     * observeCastingFeaturesEnabled().
     */
    private final axkv castEnabledSubject;
    private final axkv castSubjectO;
    private final axkv castSubjectP;
    private final axkv castSubjectS;
    private final axkv castSubjectT;
    /**
     * These three receive the AccessLevel values that updateFlags builds, with flagField 6, 10 and
     * 11 in that order.
     */
    private final axkv acLevelSubjectU;
    private final axkv acLevelSubjectV;
    private final axkv acLevelSubjectW;
    /**
     * These receive the results of joining combinedFlags with castSubjectF (through YFunction) and
     * with castSubjectG (through SecondaryCombiner).
     */
    private final axkv castSubjectQ;
    private final axkv castSubjectR;
    /**
     * castSubjectF, castSubjectG and castSubjectE are public, and this class reads them only as
     * inputs to the combined streams.
     */
    public final axkv castSubjectF;
    public final axkv castSubjectG;
    /**
     * Written by the listener that loadXFuture attaches; castSubjectY plays the same role for
     * loadYFuture.
     */
    private final axkv castSubjectX;
    public final axkv castSubjectE;
    private final axkv castSubjectY;

    /**
     * Stores the dependencies and creates every subject. No load or subscription starts until
     * onStart().
     */
    public FeatureFlagsImpl(EventBus eventBus, Executor backgroundExecutor, Executor callbackExecutor, IdentityProvider identityProvider, FlagsSource flagsSource, ConfigProvider configProvider, NetworkProvider networkProvider, AccountStore accountStore, SettingsHolder settingsHolder, Flag2 featureSettings) {
        this.eventBus = eventBus;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.identityProvider = identityProvider;
        this.flagsSource = flagsSource;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.accountStore = accountStore;
        this.settingsHolder = settingsHolder;
        this.featureSettings = featureSettings;
        // Only the five Boolean subjects that updateFlags sets directly are given this false value
        // at construction.
        Boolean initialValue = false;
        this.castEnabledSubject = new axkv(initialValue);
        this.castSubjectO = new axkv(initialValue);
        this.castSubjectP = new axkv(initialValue);
        this.castSubjectS = new axkv(initialValue);
        this.castSubjectT = new axkv(initialValue);
        // These ten subjects are created without an argument, unlike the five above.
        this.acLevelSubjectU = new axkv();
        this.acLevelSubjectV = new axkv();
        this.acLevelSubjectW = new axkv();
        this.castSubjectQ = new axkv();
        this.castSubjectR = new axkv();
        this.castSubjectF = new axkv();
        this.castSubjectG = new axkv();
        this.castSubjectX = new axkv();
        this.castSubjectE = new axkv();
        this.castSubjectY = new axkv();
    }

    /**
     * Starts a LoadYTask in the background and routes its result into castSubjectY. It mirrors
     * loadXFuture except for the task, mapper and target subject.
     */
    private final void loadYFuture() {
        LoadYTask loadYTask = new LoadYTask(this);
        Executor executor = this.backgroundExecutor;
        // The future wraps the task and is executed right away; it is stored and given a listener
        // only after execution has begun.
        aiul future = new aiul(loadYTask);
        executor.execute(future);
        // Only the most recent future is kept, so onStop() can cancel only this one.
        this.secondLoadFuture = future;
        // The Transformer pairs YMapper with a function that passes a value into castSubjectY, and
        // it runs through the listener on callbackExecutor.
        Executor callbackExecutor = this.callbackExecutor;
        YMapper mapper = YMapper.INSTANCE;
        axkv subject = this.castSubjectY;
        Function function = (v) -> subject.a(v);
        Transformer transformer = new Transformer(function, null, mapper);
        long traceId = TraceKeys.TRACE_ID;
        // The trace context is read when the load starts, not when it ends. When none is set, an
        // EmptyTraceContext is used, so TraceScope never receives null.
        TraceContext currentContext = ((TraceHolder) TraceHooks.current.get()).context;
        TraceContext traceContext = currentContext == null ? new EmptyTraceContext() : currentContext;
        TraceScope traceScope = new TraceScope(traceContext, transformer);
        // Under the ListenableFuture contract, a listener added after the task has finished still
        // runs, so a quick load cannot lose its result.
        future.addListener(new aisu(future, traceScope), callbackExecutor);
    }

    /**
     * Starts a LoadXTask in the background and routes its result into castSubjectX through XMapper
     * on callbackExecutor.
     */
    private final void loadXFuture() {
        LoadXTask loadXTask = new LoadXTask(this);
        Executor executor = this.backgroundExecutor;
        aiul future = new aiul(loadXTask);
        executor.execute(future);
        // Overwrites any earlier future, so onStop() can cancel only the latest load.
        this.firstLoadFuture = future;
        Executor callbackExecutor = this.callbackExecutor;
        XMapper mapper = XMapper.INSTANCE;
        // The captured subject is what the callback writes to. It is one of the three inputs that
        // onStart() combines into combinedFlags.
        axkv subject = this.castSubjectX;
        Function function = (v) -> subject.a(v);
        Transformer transformer = new Transformer(function, null, mapper);
        long traceId = TraceKeys.TRACE_ID;
        TraceContext currentContext = ((TraceHolder) TraceHooks.current.get()).context;
        TraceContext traceContext = currentContext == null ? new EmptyTraceContext() : currentContext;
        TraceScope traceScope = new TraceScope(traceContext, transformer);
        future.addListener(new aisu(future, traceScope), callbackExecutor);
    }

    /**
     * The order below matters: both loads start before the subscriptions, and combinedFlags must
     * be assigned before the castSubjectQ and castSubjectR steps read it.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        Class targetClass = this.getClass();
        // Registration lets handleSignInEvent start new loads after a sign-in. onStop() removes it.
        this.eventBus.register(this, targetClass, EventBus.defaultKey);
        // Each call replaces the stored futures, and earlier futures are not cancelled here.
        loadXFuture();
        loadYFuture();
        awra flagsDisposable = this.flagsDisposable;
        // Subscribes only when no subscription exists or the previous one was disposed, so a
        // repeated onStart() without onStop() keeps a single flags subscription. The settings and combined
        // subscriptions below use the same guard.
        if (flagsDisposable == null || ((awts) flagsDisposable).get() == awsa.DISPOSED) {
            // Each flag update goes to ZSource, and errors go to awsv.e.
            awqd flagUpdates = this.flagsSource.state.updates;
            ZSource source = new ZSource(this);
            awru cons = awsv.e;
            awts obs = new awts(source, cons);
            // A NullPointerException passes through unchanged. Any other Throwable is handed to
            // awrj.a and axkf.a and then rethrown as a NullPointerException with the original as
            // its cause, so this block only ever throws that type. Each subscription below repeats
            // this pattern.
            try {
                awrr subscribeHook = axkf.t;
                flagUpdates.e(obs);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                awrj.a(ex);
                axkf.a(ex);
                NullPointerException nullException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullException.initCause(ex);
                throw nullException;
            }
            this.flagsDisposable = obs;
        }
        // The disposable is cast to awts to read its state; an awts other than awts would fail
        // this cast.
        awra settingsDisposable = this.settingsDisposable;
        if (settingsDisposable == null || ((awts) settingsDisposable).get() == awsa.DISPOSED) {
            // Network status changes pass through axcu, then axda with a Scheduler built from
            // 45357214L and false, then axbk with awsx.a, before they reach ZMapper.
            awqd networkChanges = this.networkProvider.status.changes;
            axcu wrapped = new axcu(networkChanges);
            awrw assemblyHook = axkf.l;
            Scheduler scheduler = new Scheduler(45357214L, false);
            axda filtered = new axda(wrapped, scheduler);
            awrw assemblyHook2 = axkf.l;
            // Subscribing goes through obsMap.a with an axbj that wraps the observer and obsMap.b,
            // rather than through a call on obsMap itself.
            axbk obsMap = new axbk(filtered, awsx.a);
            awrw assemblyHook3 = axkf.l;
            ZMapper zMapper = new ZMapper(this);
            awru cons = awsv.e;
            awts obs = new awts(zMapper, cons);
            try {
                awrr subscribeHook = axkf.t;
                obsMap.a.l(new axbj(obs, obsMap.b));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                awrj.a(ex);
                axkf.a(ex);
                NullPointerException nullException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullException.initCause(ex);
                throw nullException;
            }
            this.settingsDisposable = obs;
        }
        // Builds combinedFlags only when no live combined subscription exists, so an earlier
        // combinedFlags and its subscription are kept across repeated onStart() calls.
        awra combinedDisposable = this.combinedDisposable;
        if (combinedDisposable == null || ((awts) combinedDisposable).get() == awsa.DISPOSED) {
            // The three sources are castSubjectX and castSubjectY, filled by the loads, and
            // castSubjectE, which is public.
            axkv pub1 = this.castSubjectX;
            axkv pub2 = this.castSubjectY;
            axkv pub3 = this.castSubjectE;
            ZFlag zfunc = new ZFlag(this);
            awsg combineFunction = new awsg(zfunc);
            int bufferSize = awpu.a_2;
            awqg[] sources = {pub1, pub2, pub3};
            awsx.a(bufferSize, "bufferSize");
            // awsx.a checks bufferSize before use, and axaz receives twice its value.
            awqd obsCombine = new axaz(sources, null, combineFunction, bufferSize + bufferSize);
            awrw assemblyHook = axkf.l;
            // The stream is stored before subscribing, so the steps below can use it even if the
            // subscribe call throws.
            this.combinedFlags = obsCombine;
            // Each combined value is cast to Boolean and unboxed into updateFlags. This is the
            // only place in the class that calls updateFlags.
            awru cons = (v) -> updateFlags((Boolean) v);
            awru errorConsumer = awsv.e;
            awts obs2 = new awts(cons, errorConsumer);
            try {
                awrr subscribeHook = axkf.t;
                obsCombine.e(obs2);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                awrj.a(ex);
                axkf.a(ex);
                NullPointerException nullException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullException.initCause(ex);
                throw nullException;
            }
            this.combinedDisposable = obs2;
        }
        // These two subscriptions have no DISPOSED guard, so every onStart() creates new ones;
        // qDisposable and rDisposable keep only the latest for onStop().
        awqd flowable1 = awqd.f(this.combinedFlags, this.castSubjectF, YFunction.INSTANCE);
        axkv subjectQ = this.castSubjectQ;
        awru cons1 = (v) -> subjectQ.a(v);
        awru cons2 = awsv.e;
        awts obs3 = new awts(cons1, cons2);
        // The subscription to flowable1 follows the same exception handling as the guarded
        // subscriptions above.
        try {
            awrr subscribeHook = axkf.t;
            flowable1.e(obs3);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            awrj.a(ex);
            axkf.a(ex);
            NullPointerException nullException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullException.initCause(ex);
            throw nullException;
        }
        this.qDisposable = obs3;
        // SecondaryCombiner receives this instance, so it can read this object's public fields
        // while joining combinedFlags with castSubjectG.
        awqd flowable2 = awqd.f(this.combinedFlags, this.castSubjectG, new SecondaryCombiner(this));
        axkv subjectR = this.castSubjectR;
        awru cons3 = (v) -> subjectR.a(v);
        awru cons4 = awsv.e;
        awts obs4 = new awts(cons3, cons4);
        try {
            awrr subscribeHook = axkf.t;
            flowable2.e(obs4);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            awrj.a(ex);
            axkf.a(ex);
            NullPointerException nullException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullException.initCause(ex);
            throw nullException;
        }
        this.rDisposable = obs4;
    }

    /**
     * Undoes onStart(): it unregisters from the event bus, cancels unfinished loads and disposes
     * the five stored subscriptions. The subjects keep the last values they were given.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        // The event bus is unregistered first, so a sign-in during the rest of this method does
        // not start new loads.
        this.eventBus.unregister(this);
        ListenableFuture firstFuture = this.firstLoadFuture;
        // A future is null if onStart() never ran. Finished futures are skipped, and running ones are
        // cancelled with interruption.
        if (firstFuture != null && !firstFuture.isDone()) {
            this.firstLoadFuture.cancel(true);
        }
        ListenableFuture secondFuture = this.secondLoadFuture;
        if (secondFuture != null && !secondFuture.isDone()) {
            this.secondLoadFuture.cancel(true);
        }
        // Each of the five stored subscriptions goes through awsa.b under the same null check.
        awra flagsDisposable = this.flagsDisposable;
        // The null checks allow onStop() before any onStart(). Disposed objects stay in their fields, and onStart()
        // checks for DISPOSED before subscribing again.
        if (flagsDisposable != null) {
            awsa.b((AtomicReference) flagsDisposable);
        }
        awra settingsDisposable = this.settingsDisposable;
        if (settingsDisposable != null) {
            awsa.b((AtomicReference) settingsDisposable);
        }
        awra combinedDisposable = this.combinedDisposable;
        if (combinedDisposable != null) {
            awsa.b((AtomicReference) combinedDisposable);
        }
        // qDisposable and rDisposable are replaced on every onStart(), so only the latest pair is
        // disposed here.
        awra qDisposable = this.qDisposable;
        if (qDisposable != null) {
            awsa.b((AtomicReference) qDisposable);
        }
        awra rDisposable = this.rDisposable;
        if (rDisposable != null) {
            awsa.b((AtomicReference) rDisposable);
        }
    }

    /**
     * Reruns both loads, so new X and Y values reach combinedFlags and, through it, updateFlags.
     */
    @Subscribe
    public void handleSignInEvent(SignInEvent event) {
        loadXFuture();
        loadYFuture();
    }

    /**
     * Publishes isCastingFeatureEnabled to five Boolean subjects, then builds three AccessLevel
     * values (flagField 6, 10 and 11) from experiment flags in the settings snapshot. When casting
     * is disabled, all three are built with every boolean false and screenId 15.
     */
    public final void updateFlags(boolean isCastingFeatureEnabled) {
        Object[] formatArgs = new Object[1];
        Boolean castingEnabled = isCastingFeatureEnabled;
        Boolean defaultValue = false;
        formatArgs[0] = castingEnabled;
        // The formatted string is built but not used for anything.
        String.format("isCastingFeaturesEnabled=%s", formatArgs);
        // The five Boolean subjects are all given the same value here, before any AccessLevel is
        // built.
        this.castEnabledSubject.a(castingEnabled);
        this.castSubjectO.a(castingEnabled);
        this.castSubjectS.a(castingEnabled);
        this.castSubjectP.a(castingEnabled);
        this.castSubjectT.a(castingEnabled);
        // Default builder. Every boolean is false, screenId is 15 and flagField is 6. Every early
        // exit below builds from this state.
        FlagsBuilder flagsBuilder1 = new FlagsBuilder();
        flagsBuilder1.deviceName = false;
        flagsBuilder1.accessLevel = false;
        flagsBuilder1.allowedGroups = false;
        flagsBuilder1.permissionType = false;
        flagsBuilder1.screenId = 15;
        flagsBuilder1.flagField = 6;
        // The acLevel label lets the branch below leave early with the all-false value.
        boolean castingDisabled = !isCastingFeatureEnabled;
        AccessLevel accessLevelInfoAfk;
        acLevel: {
            if (castingDisabled) {
                accessLevelInfoAfk = flagsBuilder1.build();
            } else {
                boolean accessLevelPermissionType;
                // accessLevelPermissionType is true when forced by configProvider, or otherwise
                // when experiment key 45359253 reads true.
                if (!this.configProvider.isPermissionTypeForced()) {
                    SettingsWrapper settingsWrapper = settingsHolder.settings;
                    // Uses the cached snapshot when it exists and calls loadSnapshot() otherwise.
                    // Every lookup in this method repeats this step.
                    ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
                    // A snapshot without an experimentConfig falls back to DEFAULT_INSTANCE, so
                    // the flags map is read from it instead.
                    ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
                    // The fallback flag has valueCase 1 and value false, so a key missing from the
                    // map reads as false.
                    ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
                    experimentBuilder.copyOnWrite();
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
                    experimentValue.valueCase = 1;
                    experimentValue.value = defaultValue;
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
                    Map experimentMap = config.flags;
                    Long key = 45359253L;
                    // A value found in the map replaces the fallback entirely, including its
                    // valueCase.
                    if (experimentMap.containsKey(key)) {
                        experimentValue2 = (ExperimentFlag) experimentMap.get(key);
                    }
                    // Only valueCase 1 with a true value counts. Any other case reads as false,
                    // even when the key is present.
                    if (experimentValue2.valueCase == 1 && (Boolean) experimentValue2.value) {
                        accessLevelPermissionType = true;
                    } else {
                        accessLevelPermissionType = false;
                    }
                } else {
                    // When forced, the experiment lookup is skipped entirely.
                    accessLevelPermissionType = true;
                }
                // Early exit: if the permission type is off, access level is not forced and key
                // 45359197 is not true, the result is the default all-false value with flagField
                // 6, the same as when casting is disabled.
                if (!accessLevelPermissionType && !this.configProvider.isAccessLevelForced()) {
                    SettingsWrapper settingsWrapper = settingsHolder.settings;
                    ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
                    ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
                    ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
                    experimentBuilder.copyOnWrite();
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
                    experimentValue.valueCase = 1;
                    experimentValue.value = defaultValue;
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
                    Map experimentMap = config.flags;
                    Long key = 45359197L;
                    if (experimentMap.containsKey(key)) {
                        experimentValue2 = (ExperimentFlag) experimentMap.get(key);
                    }
                    // Reaching the code after this block means that at least one of these holds:
                    // the permission type is on, access level is forced, or key 45359197 is true.
                    if (experimentValue2.valueCase != 1 || !(Boolean) experimentValue2.value) {
                        accessLevelInfoAfk = flagsBuilder1.build();
                        break acLevel;
                    }
                }
                // accessLevelAccess is true when forced, or otherwise when key 45359197 reads
                // true.
                boolean accessLevelAccess;
                if (!this.configProvider.isAccessLevelForced()) {
                    SettingsWrapper settingsWrapper = settingsHolder.settings;
                    ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
                    ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
                    ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
                    experimentBuilder.copyOnWrite();
                    ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
                    experimentValue.valueCase = 1;
                    experimentValue.value = defaultValue;
                    ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
                    Map experimentMap = config.flags;
                    Long key = 45359197L;
                    if (experimentMap.containsKey(key)) {
                        experimentValue2 = (ExperimentFlag) experimentMap.get(key);
                    }
                    accessLevelAccess = experimentValue2.valueCase == 1 && (Boolean) experimentValue2.value;
                } else {
                    accessLevelAccess = true;
                }
                // This lookup of key 45359197 runs whether or not access level is forced; its
                // result sets allowedGroups only.
                SettingsWrapper settingsWrapper = settingsHolder.settings;
                ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
                ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
                ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
                experimentBuilder.copyOnWrite();
                ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
                experimentValue.valueCase = 1;
                experimentValue.value = defaultValue;
                ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
                Map experimentMap = config.flags;
                Long key = 45359197L;
                if (experimentMap.containsKey(key)) {
                    experimentValue2 = (ExperimentFlag) experimentMap.get(key);
                }
                // allowedGroups is the inverse of key 45359197 and ignores isAccessLevelForced().
                // Example: forced access with the key absent gives accessLevel true and
                // allowedGroups true; the key set to true without forcing gives accessLevel true
                // and allowedGroups false.
                boolean accessLevelFlag5 = !(experimentValue2.valueCase == 1 ? ((Boolean) experimentValue2.value).booleanValue() : false);
                // On this path deviceName is always true, and flagField keeps the 6 set above.
                flagsBuilder1.deviceName = true;
                flagsBuilder1.accessLevel = accessLevelAccess;
                flagsBuilder1.allowedGroups = accessLevelFlag5;
                flagsBuilder1.permissionType = accessLevelPermissionType;
                flagsBuilder1.screenId = 15;
                accessLevelInfoAfk = flagsBuilder1.build();
            }
        }
        // The formatted string is not used; the value goes straight to acLevelSubjectU.
        String.format("AC level=%s", accessLevelInfoAfk);
        this.acLevelSubjectU.a(accessLevelInfoAfk);
        // Second builder. It has the same defaults as the first, except flagField is 10.
        FlagsBuilder flagsBuilder2 = new FlagsBuilder();
        flagsBuilder2.deviceName = false;
        flagsBuilder2.accessLevel = false;
        flagsBuilder2.allowedGroups = false;
        flagsBuilder2.permissionType = false;
        flagsBuilder2.screenId = 15;
        flagsBuilder2.flagField = 10;
        AccessLevel accessLevelInfoWater;
        // When casting is enabled, key 45369928 decides between the default value and one with
        // deviceName and accessLevel set.
        if (!castingDisabled) {
            SettingsWrapper settingsWrapper = settingsHolder.settings;
            ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
            ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
            ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
            experimentBuilder.copyOnWrite();
            ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
            experimentValue.valueCase = 1;
            experimentValue.value = defaultValue;
            ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
            Map experimentMap = config.flags;
            Long key = 45369928L;
            if (experimentMap.containsKey(key)) {
                experimentValue2 = (ExperimentFlag) experimentMap.get(key);
            }
            // The key must have valueCase 1 and a true value; otherwise the default value is
            // built.
            if (experimentValue2.valueCase == 1 && (Boolean) experimentValue2.value) {
                flagsBuilder2.deviceName = true;
                byte setMask = flagsBuilder2.screenId;
                flagsBuilder2.accessLevel = true;
                // With screenId at 15, 15 | 3 = 15, so screenId stays 15.
                flagsBuilder2.screenId = (byte) (setMask | 3);
                accessLevelInfoWater = flagsBuilder2.build();
            } else {
                accessLevelInfoWater = flagsBuilder2.build();
            }
        } else {
            accessLevelInfoWater = flagsBuilder2.build();
        }
        this.acLevelSubjectV.a(accessLevelInfoWater);
        // Third builder. flagField is 11, and key 45376307 sets only deviceName when it reads
        // true.
        FlagsBuilder flagsBuilder3 = new FlagsBuilder();
        flagsBuilder3.deviceName = false;
        flagsBuilder3.accessLevel = false;
        flagsBuilder3.allowedGroups = false;
        flagsBuilder3.permissionType = false;
        flagsBuilder3.screenId = 15;
        flagsBuilder3.flagField = 11;
        AccessLevel accessLevelInfoCave;
        if (!castingDisabled) {
            SettingsWrapper settingsWrapper = settingsHolder.settings;
            ExperimentConfig storedConfig = (settingsWrapper.cachedSnapshot == null ? settingsWrapper.loadSnapshot() : settingsWrapper.cachedSnapshot).experimentConfig;
            ExperimentConfig config = storedConfig == null ? ExperimentConfig.DEFAULT_INSTANCE : storedConfig;
            ExperimentBuilder experimentBuilder = (ExperimentBuilder) ExperimentFlag.DEFAULT_INSTANCE.createBuilder();
            experimentBuilder.copyOnWrite();
            ExperimentFlag experimentValue = (ExperimentFlag) experimentBuilder.instance;
            experimentValue.valueCase = 1;
            experimentValue.value = defaultValue;
            ExperimentFlag experimentValue2 = (ExperimentFlag) experimentBuilder.build();
            Map experimentMap = config.flags;
            Long key = 45376307L;
            if (experimentMap.containsKey(key)) {
                experimentValue2 = (ExperimentFlag) experimentMap.get(key);
            }
            // The same valueCase 1 and true test applies as in the other lookups.
            if (experimentValue2.valueCase == 1 && (Boolean) experimentValue2.value) {
                flagsBuilder3.deviceName = true;
                // 15 | 1 = 15, so screenId stays 15 after this step as well.
                flagsBuilder3.screenId |= 1;
                accessLevelInfoCave = flagsBuilder3.build();
            } else {
                accessLevelInfoCave = flagsBuilder3.build();
            }
        } else {
            accessLevelInfoCave = flagsBuilder3.build();
        }
        // acLevelSubjectW is the last subject updated in each call, after the Boolean subjects and
        // the other two AccessLevel subjects.
        this.acLevelSubjectW.a(accessLevelInfoCave);
    }

    /**
     * Pausing does nothing; the loads and subscriptions stay active until onStop().
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Nothing is prepared here; setup happens in the constructor and onStart().
     */
    @Override
    public final void initialize() {
    }

    /**
     * Returns the subject that updateFlags fills with every casting Boolean.
     */
    @Override
    public final awqd observeCastingFeaturesEnabled() {
        return this.castEnabledSubject;
    }

    /**
     * castSubjectP receives the same Boolean as castEnabledSubject in updateFlags, so both
     * observables carry equal values.
     */
    @Override
    public final awqd observeSecondaryCastingFeaturesEnabled() {
        return this.castSubjectP;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

}
