/*
 * Tracks sign-in and connection state for a lifecycle owner and exposes it through observable
 * holders. The constructor creates the holders and reads a client flag; when that flag is nonzero,
 * onStart and onStop do nothing. onStart registers with the event bus and wires five subscriptions
 * from the dialer config, the signed-in flag, account updates and the config cache into
 * connectionStatus, retryState and the helper objects, collecting them in a bag that onStop
 * clears. handleSignInEvent feeds signedInFlag, one input of that wiring. The build options
 * methods derive DialOptions for three features from their argument, settings and experiment
 * flags.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;

import java.util.concurrent.atomic.AtomicReference;

public final class SignInStateController implements SignInState, LifecycleWatcher {
    /**
     * Filled by onStart and emptied at the start of onStart and by onStop, so it holds only what
     * the most recent onStart created.
     */
    final DisposableBag disposables;
    public final IdentityProvider identityProvider;
    public final Settings settings;
    public final TimeSource clock;
    /**
     * Starts as FALSE; getSignedIn and getSignedInState both hand out this same holder.
     */
    public final bwjr signedIn;
    /**
     * Receives every value of the combination of sessionFlow with the mapped config cache built in
     * onStart.
     */
    private final bwjr connectionStatus;
    /**
     * Receives every value of the second sessionFlow combination, the one built with
     * ConfigSelector and ConfigCollector2.
     */
    private final bwjr retryState;
    public final bwjr loginEvents;
    public final bwjr logoutEvents;
    public final bwjr signedOutEvents;
    public final bwjr accountUpdates;
    private final EventBus eventBus;
    private final WorkScheduler scheduler;
    private final LoadingConfigSource configCache;
    private final DialerConfig dialerConfig;
    private final Experiments experiments;
    /**
     * Fixed at construction from a client flag; when true, neither lifecycle callback registers,
     * subscribes or clears anything, so nothing in this class feeds connectionStatus or
     * retryState.
     */
    private final boolean disabled;
    /**
     * Starts as TRUE and is given TRUE again by handleSignInEvent; onStart passes it through bwav
     * and ConfigReaction as one input of sessionFlow.
     */
    private final bwjr signedInFlag;
    /**
     * Assigned in onStart before the connection-status and retry combinations are built, because
     * both read it back from this field as their first input.
     */
    private ConfigObservable sessionFlow;
    /**
     * The connectable chain built last in onStart, kept after it has been connected.
     */
    private ObservableChain subscription;

    public SignInStateController(EventBus eventBus, WorkScheduler scheduler,
      IdentityProvider identityProvider,
      LoadingConfigSource configCache,
      Settings settings,
      DialerConfig dialerConfig,
      TimeSource clock,
      Experiments experiments,
      ClientFlags flagValues) {
        // Only signedIn and signedInFlag get an initial value; the other holders start empty.
        this.signedIn = new bwjr(Boolean.FALSE);
        this.connectionStatus = new bwjr();
        this.retryState = new bwjr();
        this.loginEvents = new bwjr();
        this.logoutEvents = new bwjr();
        this.signedOutEvents = new bwjr();
        this.accountUpdates = new bwjr();
        this.disposables = new DisposableBag(0);
        this.signedInFlag = new bwjr(Boolean.TRUE);
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.identityProvider = identityProvider;
        this.configCache = configCache;
        this.settings = settings;
        this.dialerConfig = dialerConfig;
        this.clock = clock;
        this.experiments = experiments;
        int startupValue = StartupConstants.VALUE;
        // Any nonzero value for this flag id disables the controller for its whole life, since
        // disabled is final.
        this.disabled = flagValues.getFlag(1073951412) != 0;
    }

    @Override
    public void onEnter(LifecycleOwner lifecycleOwner) {}

    @Override
    public void onExit(LifecycleOwner lifecycleOwner) {}

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        // A disabled controller never registers, and onStop returns early the same way, so
        // register and unregister stay paired.
        if (this.disabled) {
            return;
        }
        EventBus eventBus = this.eventBus;
        // Registration is what lets handleSignInEvent receive SignInEvents from the bus.
        eventBus.register(this, getClass(), EventBus.defaultKey);
        DisposableBag bag = this.disposables;
        // Clearing first drops anything left by an earlier onStart that wasn't followed by onStop,
        // so repeated starts don't stack subscriptions.
        bag.clear();
        FlagValues flags = this.dialerConfig;
        int i = flags.startOffset;
        // Every subscription made below is collected here and handed to the bag at the end.
        Releasable[] disposablesToAdd = new Releasable[5];
        if (i + 6 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        // First subscription: the dialer-config value for this id is delivered to a ConfigRequest
        // bound to this controller.
        ConfigObservable future3 = flags.getConfigFuture(45357214L);
        ConfigRequest supplier = new ConfigRequest(this);
        ValueConsumer consumer2 = bvnb.e;
        Action5 action5 = bvnb.c;
        // All four CallbackObservers in this method share the same bvnb consumer and action as
        // their second and third arguments; only the first consumer differs.
        CallbackObserver obj = new CallbackObserver(supplier, consumer2, action5);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            future3.subscribe(obj);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        disposablesToAdd[0] = obj;
        bwjr signedInFlag = this.signedInFlag;
        WorkScheduler scheduler = this.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // The signed-in flag, the scheduler and the buffer size go into bwav, whose output
        // ConfigReaction then maps.
        bwav filter = new bwav(signedInFlag, scheduler, bufferSize);
        Scheduler3 filterHook = ErrorReporter6.onAssemblyHook;
        ConfigReaction predicate2 = new ConfigReaction(this);
        MappedObservable filter2 = new MappedObservable(filter, predicate2);
        Scheduler3 filter2Hook = ErrorReporter6.onAssemblyHook;
        bwjr accountUpdates = this.accountUpdates;
        ConfigCollector biFunction = new ConfigCollector();
        ObserverBuffer iterableBufferCreator = new ObserverBuffer(biFunction);
        Subscriber2[] arr = {filter2, accountUpdates};
        bvnd.a(bufferSize, "bufferSize");
        // Combinations get twice the buffer size; for a buffer size of 128 this would be 256.
        int size = bufferSize << 1;
        // sessionFlow joins the mapped signed-in stream with accountUpdates, using ConfigCollector
        // to merge their values.
        CombinedObservable iterableBufferObservable = new CombinedObservable(arr, null,
          iterableBufferCreator, size);
        Scheduler3 combinedHook = ErrorReporter6.onAssemblyHook;
        this.sessionFlow = iterableBufferObservable;
        ConfigRetry publisher2 = new ConfigRetry(this);
        // Second subscription: every sessionFlow value goes to a ConfigRetry bound to this
        // controller.
        CallbackObserver publisher = new CallbackObserver(publisher2, consumer2, action5);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            iterableBufferObservable.subscribe(publisher);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        disposablesToAdd[1] = publisher;
        // Config-cache values are mapped by ConfigMapper and wrapped by bvza with bvnd.a before
        // being joined with sessionFlow through ConfigFilter.
        ConfigObservable filter3 = new MappedObservable(
          this.configCache.configFuture, new ConfigMapper());
        Scheduler3 filter3Hook = ErrorReporter6.onAssemblyHook;
        ConfigObservable filter4 = new bvza(filter3, bvnd.a);
        Scheduler3 filter4Hook = ErrorReporter6.onAssemblyHook;
        ConfigObservable q = this.sessionFlow;
        ConfigFilter biFunction2 = new ConfigFilter();
        q.getClass();
        ObserverBuffer iterableBufferCreator2 = new ObserverBuffer(biFunction2);
        Subscriber2[] arr2 = {q, filter4};
        bvnd.a(bufferSize, "bufferSize");
        CombinedObservable iterableBufferObservable2 = new CombinedObservable(arr2, null,
          iterableBufferCreator2, size);
        Scheduler3 combined2Hook = ErrorReporter6.onAssemblyHook;
        bwjr connectionStatus = this.connectionStatus;
        // The holder is captured in a local so the lambda passes each combined value straight to
        // connectionStatus.
        ValueConsumer connectionStatusConsumer = value -> connectionStatus.b(value);
        CallbackObserver publisher3 = new CallbackObserver(connectionStatusConsumer, consumer2, action5);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            iterableBufferObservable2.subscribe(publisher3);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        disposablesToAdd[2] = publisher3;
        // Same shape as the connection-status chain, but ConfigSelector maps the cache,
        // ConfigCollector2 bound to this controller merges, and results go to retryState.
        MappedObservable filter5 = new MappedObservable(this.configCache.configFuture, new ConfigSelector());
        Scheduler3 filter5Hook = ErrorReporter6.onAssemblyHook;
        ConfigObservable filter6 = new bvza(filter5, bvnd.a);
        Scheduler3 filter6Hook = ErrorReporter6.onAssemblyHook;
        ConfigObservable q2 = this.sessionFlow;
        ConfigCollector2 biFunction3 = new ConfigCollector2(this);
        q2.getClass();
        ObserverBuffer iterableBufferCreator3 = new ObserverBuffer(biFunction3);
        Subscriber2[] arr3 = {q2, filter6};
        bvnd.a(bufferSize, "bufferSize");
        CombinedObservable iterableBufferObservable3 = new CombinedObservable(arr3, null,
          iterableBufferCreator3, size);
        Scheduler3 combined3Hook = ErrorReporter6.onAssemblyHook;
        bwjr retryState = this.retryState;
        ValueConsumer retryStateConsumer = value -> retryState.b(value);
        CallbackObserver publisher4 = new CallbackObserver(retryStateConsumer, consumer2, action5);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            iterableBufferObservable3.subscribe(publisher4);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
        disposablesToAdd[3] = publisher4;
        // Last chain: sessionFlow mapped by ConfigSink, made connectable through ObservableRef,
        // which shares one AtomicReference and PublishState with the ConnectionEmitter.
        MappedObservable filter7 = new MappedObservable(this.sessionFlow, new ConfigSink(this));
        Scheduler3 filter7Hook = ErrorReporter6.onAssemblyHook;
        PublishState defaultCallerThreadScheduler2 = new PublishState();
        AtomicReference reference = new AtomicReference<>();
        ConnectionEmitter func1 = new ConnectionEmitter(reference, defaultCallerThreadScheduler2);
        ObservableRef pair = new ObservableRef(
          func1, filter7, reference, defaultCallerThreadScheduler2);
        Scheduler3 connectableHook = ErrorReporter6.onConnectableAssemblyHook;
        this.subscription = pair;
        ChainObserver fromXThruSubscriber = new ChainObserver();
        // connect starts this chain at once, and its disposable is read only after connect
        // returns.
        pair.connect(fromXThruSubscriber);
        disposablesToAdd[4] = fromXThruSubscriber.disposable;
        // All five are added together at the end, so if any subscribe above throws, none of the
        // earlier subscriptions reach the bag.
        bag.addAll(disposablesToAdd);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        if (this.disabled) {
            return;
        }
        this.eventBus.unregister(this);
        // Empties the bag that onStart filled; a later onStart builds fresh subscriptions.
        this.disposables.clear();
    }

    @Override
    public void onPostStop(LifecycleOwner lifecycleOwner) {}

    @Override
    public void release() {}

    @Override
    public ConfigObservable getSignedOutEvents() {
        return this.signedOutEvents;
    }

    @Override
    public ConfigObservable getLoginEvents() {
        return this.loginEvents;
    }

    @Subscribe
    public void handleSignInEvent(SignInEvent signInEvent) {
        batd logger = Loggers.DEFAULT;
        this.signedInFlag.b(Boolean.TRUE);
    }

    @Override
    public ConfigObservable getSignedIn() {
        return this.signedIn;
    }

    @Override
    public ConfigObservable getLogoutEvents() {
        return this.logoutEvents;
    }

    /**
     * Returns the same holder as getSignedIn.
     */
    @Override
    public ConfigObservable getSignedInState() {
        return this.signedIn;
    }

    @Override
    public ConfigObservable getRetryState() {
        return this.retryState;
    }

    /**
     * Starts from all-false options for the always-autoconnect feature. Only when z is false and a
     * loaded experiment snapshot holds this flag with value case 1 and value true does enabled
     * become true. A missing snapshot, missing flag, other value case, false value or z true all
     * leave every boolean false.
     */
    public DialOptions buildAutoConnectOptions(boolean z) {
        OptionsBuilder b = new OptionsBuilder();
        b.enabled = false;
        b.primaryEnabled = false;
        b.primaryFlagOff = false;
        b.secondaryEnabled = false;
        // setFields starts at 15, bits 0 through 3; it already includes bit 0, so ORing 1 later
        // still gives 15.
        b.setFields = 15;
        b.featureType = FeatureTypes.HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT;
        if (!z) {
            FlagValues flags = this.experiments;
            if (flags.startOffset + 38 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource config = flags.snapshot;
            // With no snapshot loaded the flag reads as off.
            if (config != null) {
                ExperimentConfig experiment = config.getConfig().experimentConfig;
                // A missing experiment config falls back to DEFAULT_INSTANCE, so the lookup runs
                // instead of throwing.
                if (experiment == null) {
                    experiment = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45376307L);
                if (flag != null
                    && flag.valueCase == 1 && (Boolean) flag.value) {
                    b.enabled = true;
                    b.setFields |= 1;
                    return b.build();
                }
            }
        }
        return b.build();
    }

    /**
     * Derives autoconnect options in three steps. secondaryEnabled comes from the secondary
     * setting or else one experiment flag. Unless secondary or the primary setting is on, a second
     * flag must be true or all-false options are returned. Then primaryEnabled comes from the
     * primary setting or that second flag, and primaryFlagOff is the negation of the second flag
     * alone.
     */
    public DialOptions buildLrOptions(boolean z) {
        OptionsBuilder b = new OptionsBuilder();
        boolean primaryFlagEnabled = false;
        b.enabled = false;
        b.primaryEnabled = false;
        b.primaryFlagOff = false;
        b.secondaryEnabled = false;
        b.setFields = 15;
        b.featureType = FeatureTypes.HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT;
        // z true returns all-false options without reading settings or experiments.
        if (z) {
            return b.build();
        }
        Settings settings = this.settings;
        boolean secondarySetting = settings.isSecondaryEnabled();
        ExperimentFlag matchedFlag = null;
        boolean secondaryEnabled;
        if (!secondarySetting) {
            FlagValues flags = this.experiments;
            if (flags.startOffset + 6 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource config = flags.snapshot;
            if (config != null) {
                ExperimentConfig experiment = config.getConfig().experimentConfig;
                if (experiment == null) {
                    experiment = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45359253L);
                if (flag != null
                    && flag.valueCase == 1 && (Boolean) flag.value) {
                    secondaryEnabled = true;
                } else {
                    secondaryEnabled = false;
                }
            } else {
                secondaryEnabled = false;
            }
        } else {
            secondaryEnabled = true;
        }
        // Gate: with secondary off and the primary setting off, the options are enabled only if
        // the second flag is true; for example, both settings off, the first flag absent and the
        // second false gives all-false options.
        if (!secondaryEnabled && !settings.isPrimaryEnabled()) {
            FlagValues flags2 = this.experiments;
            if (flags2.startOffset + 3 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource config2 = flags2.snapshot;
            if (config2 == null) {
                batd logger = Loggers.DEFAULT;
                return b.build();
            }
            ExperimentConfig experiment2 = config2.getConfig().experimentConfig;
            if (experiment2 == null) {
                experiment2 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiment2.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiment2.flags.get(45359197L);
            if (flag == null
                || flag.valueCase != 1
                || !(Boolean) flag.value) {
                batd logger = Loggers.DEFAULT;
                return b.build();
            }
        }
        boolean primaryEnabled;
        // Past the gate, primaryEnabled is true when the primary setting is on or the second flag
        // reads true.
        if (!settings.isPrimaryEnabled()) {
            FlagValues flags3 = this.experiments;
            if (flags3.startOffset + 3 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource config3 = flags3.snapshot;
            if (config3 != null) {
                ExperimentConfig experiment3 = config3.getConfig().experimentConfig;
                if (experiment3 == null) {
                    experiment3 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment3.getClass();
                ExperimentFlag flag6 = (ExperimentFlag) experiment3.flags.get(45359197L);
                if (flag6 != null
                    && flag6.valueCase == 1 && (Boolean) flag6.value) {
                    primaryEnabled = true;
                } else {
                    primaryEnabled = false;
                }
            } else {
                primaryEnabled = false;
            }
        } else {
            primaryEnabled = true;
        }
        FlagValues flags4 = this.experiments;
        if (flags4.startOffset + 3 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource config4 = flags4.snapshot;
        // primaryFlagOff ignores the setting: primary setting on with the second flag absent gives
        // primaryEnabled true and primaryFlagOff true.
        if (config4 != null) {
            ExperimentConfig experiment4 = config4.getConfig().experimentConfig;
            if (experiment4 == null) {
                experiment4 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiment4.getClass();
            ExperimentFlag flag7 = (ExperimentFlag) experiment4.flags.get(45359197L);
            if (flag7 != null) {
                matchedFlag = flag7;
            }
            if (matchedFlag != null && matchedFlag.valueCase == 1) {
                primaryFlagEnabled = (Boolean) matchedFlag.value;
            }
        }
        boolean primaryFlagOff = !primaryFlagEnabled;
        // Every path that reaches here yields enabled true, and setFields is set to 15 again.
        b.enabled = true;
        b.primaryEnabled = primaryEnabled;
        b.primaryFlagOff = primaryFlagOff;
        b.secondaryEnabled = secondaryEnabled;
        b.setFields = 15;
        return b.build();
    }

    /**
     * Same pattern as buildAutoConnectOptions for the comments feature, with its own experiment
     * id; a true flag sets both enabled and primaryEnabled.
     */
    public DialOptions buildCommentsOptions(boolean z) {
        OptionsBuilder b = new OptionsBuilder();
        b.enabled = false;
        b.primaryEnabled = false;
        b.primaryFlagOff = false;
        b.secondaryEnabled = false;
        b.setFields = 15;
        b.featureType = FeatureTypes.HANDOFF_FEATURE_TYPE_LR_COMMENTS;
        if (!z) {
            FlagValues flags = this.experiments;
            if (flags.startOffset + 27 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            boolean loaded = Flags.state.loaded;
            ConfigSource config = flags.snapshot;
            if (config != null) {
                ExperimentConfig experiment = config.getConfig().experimentConfig;
                if (experiment == null) {
                    experiment = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiment.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiment.flags.get(45369928L);
                if (flag != null
                    && flag.valueCase == 1 && (Boolean) flag.value) {
                    b.enabled = true;
                    b.primaryEnabled = true;
                    // 15 | 3 is still 15, well inside the byte range of the cast.
                    b.setFields = (byte) (b.setFields | 3);
                    return b.build();
                }
            }
        }
        // Reached when z is true or the flag isn't a true boolean; every boolean stays false.
        return b.build();
    }
}
