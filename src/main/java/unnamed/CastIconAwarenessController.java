/*
 * Combines cast state, a stored awareness entity and MDX session state into one stream consumed by
 * StateConsumer. Under experiment flags it also derives a boolean that is pushed into stateRelay
 * and exposed through stateFlow. startSession and stopSession are reference counted. The first
 * start registers this object as a session listener and builds the subscriptions, and later starts
 * only raise the count. The stop that brings the count back to zero disposes the subscriptions,
 * stops any network handle and unregisters. Which real sources feed each pipeline is decided once,
 * at that first start, from three boolean flags; a flag that is off gives a constant input
 * instead. Session callbacks push the session's state integer into notificationRelay, which is the
 * third input of the combined stream.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.net.URLEncoder;
import j$.time.Duration;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class CastIconAwarenessController implements MdxSessionListener
{
    public static final int DEFAULT_FLAGS;
    /**
     * URL-encoded Base64 of the serialized entity record built in the static block. It is the key
     * observed in the entity store when the awareness flag is on.
     */
    static final String encodedEntityKey;
    static final Duration TIMEOUT;
    public final CastEnvironment environment;
    public final AtomicReference playerRef;
    public final ClientStreamzHost eventBus;
    private final IdentityProvider identityProvider;
    private final EntityStoreProvider identityStore;
    private final MdxSessionManager mdxSession;
    /**
     * Receives session state integers from the three listener callbacks and the seed in
     * startSession; it is the third input of the combined stream.
     */
    private final bwjr notificationRelay = new bwjr();
    private final Provider remoteProvider;
    public final AppClock settings;
    public final CxClient scheduler;
    public final bwjr outputRelay = new bwjr();
    public final Stream stateFlow;
    /**
     * Holds the combined-state subscription; stopSession clears it by setting the slot to null.
     */
    private final DisposableSlot primaryDisposables = new DisposableSlot();
    /**
     * Holds whichever enabled-state subscription was built, if any; it is cleared alongside
     * primaryDisposables.
     */
    private final DisposableSlot secondaryDisposables = new DisposableSlot();
    /**
     * Number of unmatched startSession calls. It is only changed inside the two synchronized
     * methods, so it is guarded by this object's lock.
     */
    private int refCount;
    /**
     * Starts as UNSPECIFIED. Being volatile, reads made outside the synchronized methods see the
     * latest assignment.
     */
    public volatile IconAwarenessState state;
    public final bwjr stateSubject;
    /**
     * Set only when the network-flag branch runs; stopSession stops it and resets it to null.
     */
    private NetworkStateHandle castSession;
    public CastConnectionState connectionState;
    /**
     * Seeded with FALSE. In the shown code it is written only by the enabled-state subscriptions,
     * so it stays FALSE when neither enabled flag is on.
     */
    private final bwjr stateRelay;

    static {
        DEFAULT_FLAGS = 0;
        // Touches InitToken so that its static state is initialised first.
        final int initValue = InitToken.value;
        // The entity id is the UTF-8 bytes of this fixed name. getClass serves as a null check
        // that would throw NullPointerException.
        final ByteString entityName = ByteString.copyFromUtf8("cast_icon_awareness_entity");
        entityName.getClass();
        final ParamsBuilder paramsBuilder = (ParamsBuilder)EntityRecord.defaultInstance.createBuilder();
        // The builder's instance is only written after copyOnWrite, so every field change below is
        // preceded by that call.
        paramsBuilder.copyOnWrite();
        final EntityRecord record = (EntityRecord)paramsBuilder.instance;
        // Each field assignment is paired with a presence bit: 0x2 with mode, 0x1 with typeId and
        // 0x8 with entityId.
        record.mode = 1;
        record.presenceBits |= 0x2;
        paramsBuilder.copyOnWrite();
        final EntityRecord record2 = (EntityRecord)paramsBuilder.instance;
        record2.presenceBits |= 0x1;
        record2.typeId = 568L;
        paramsBuilder.copyOnWrite();
        final EntityRecord record3 = (EntityRecord)paramsBuilder.instance;
        record3.presenceBits |= 0x8;
        record3.entityId = entityName;
        // Base64 flag 10 is URL_SAFE (8) plus NO_WRAP (2), so the text uses '-' and '_' and has no
        // line breaks. URL encoding then turns any '=' padding into %3D.
        encodedEntityKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord)paramsBuilder.build()).toByteArray(), 10), StandardCharsets.UTF_8);
        TIMEOUT = Duration.ofSeconds(1L);
    }

    /**
     * Only stores collaborators and seeds the relays; nothing is subscribed or registered until
     * startSession.
     */
    public CastIconAwarenessController(final CastEnvironment environment, final MdxSessionManager mdxSession, final EntityStoreProvider identityStore, final IdentityProvider identityProvider, final CxClient scheduler, final ClientStreamzHost eventBus, final AppClock settings, final Provider remoteProvider) {
        final Boolean initialValue = Boolean.FALSE;
        this.stateRelay = new bwjr(initialValue);
        final Scheduler3 identity = bvnb.a;
        // stateFlow is stateRelay wrapped in DistinctStream with the bvnb.a key selector; it is
        // the public read side of stateRelay.
        final DistinctStream distinctState = new DistinctStream(this.stateRelay, identity);
        final Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        this.stateFlow = distinctState;
        this.refCount = 0;
        this.state = new IconAwarenessState(CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED, 2, false);
        final IconAwarenessState initialState = this.state;
        initialState.getClass();
        // getClass above null-checks the initial state. stateSubject starts holding it, and both
        // enabled pipelines read from stateSubject.
        this.stateSubject = new bwjr(initialState);
        // Starts UNKNOWN; this class does not change it in the shown methods.
        this.connectionState = CastConnectionState.UNKNOWN;
        this.playerRef = new AtomicReference<>(Optional.empty());
        this.environment = environment;
        this.mdxSession = mdxSession;
        this.identityStore = identityStore;
        this.identityProvider = identityProvider;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.settings = settings;
        this.remoteProvider = remoteProvider;
    }

    @Override
    public final void onSessionEnded(final MdxSession mdxSession) {
        // Forwards the ended session's state integer unchanged, just as the started and updated
        // callbacks do.
        final Integer sessionState = mdxSession.getState();
        this.notificationRelay.b(sessionState);
    }

    @Override
    public final void onSessionStarted(final MdxSession mdxSession) {
        // The same forwarding as on end, so a start reaches the combined stream like any other
        // state change.
        final Integer sessionState = mdxSession.getState();
        this.notificationRelay.b(sessionState);
    }

    /**
     * Synchronized with stopSession so the count and the subscriptions change together. Only a
     * call that finds refCount at 0 builds anything. For example, start, start, stop leaves the
     * pipelines running with refCount 1.
     */
    public final synchronized void startSession() {
        if (this.refCount == 0) {
            final MdxSessionManager mdxSession = this.mdxSession;
            // The listener stays registered until the count returns to 0 in stopSession.
            mdxSession.addListener(this);
            final DisposableSlot primaryDisposables = this.primaryDisposables;
            final FlagClient flagClient = this.scheduler;
            int counter = flagClient.counter;
            final int castFlagOffset = counter + 164;
            if (castFlagOffset >= 0) {
                final boolean loadedEarly = Flags.state.loaded;
            }
            final FlagLoadState flagState = Flags.state;
            final boolean loaded = flagState.loaded;
            // A null configSource means every flag check fails. Both combined inputs then become
            // constants and no enabled pipeline is built, though the count still rises.
            final ConfigSource snapshot = flagClient.configSource;
            ExperimentFlag featureFlag = null;
            Stream castStateStream;
            castStateLabel: {
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        // A missing experiment config is replaced by the default instance, so the
                        // flag lookup never dereferences null.
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag flag = (ExperimentFlag)config.flags.get(45673420L);
                    if (flag == null) {
                        flag = null;
                    }
                    // Boolean experiment flag 45673420 switches to the environment-driven cast state.
                    if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                        // When the flag is on, the environment's cast state is mapped through
                        // CastStateMapper, which is given this controller, and then passed through
                        // DistinctStream.
                        final bwjr castState = this.environment.castState;
                        final CastStateMapper castStateMapper = new CastStateMapper(this);
                        final MapStream mappedState = new MapStream(castState, castStateMapper);
                        final Scheduler3 mapHook = ErrorReporter6.assemblyHook;
                        final Scheduler3 identity = bvnb.a;
                        castStateStream = new DistinctStream(mappedState, identity);
                        final Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
                        break castStateLabel;
                    }
                }
                // With the flag off or no config, the cast-state input is a constant FALSE.
                final Boolean disabled = Boolean.FALSE;
                final int bufferSize = Stream.bufferSize;
                castStateStream = new JustStream(disabled);
                final Scheduler3 justHook = ErrorReporter6.assemblyHook;
            }
            if (castFlagOffset >= 0) {
                final boolean loadedAgain = flagState.loaded;
            }
            final boolean loadedForAwareness = flagState.loaded;
            Stream awarenessStream;
            awarenessLabel: {
                if (snapshot != null) {
                    ExperimentConfig config = snapshot.getConfig().experimentConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    config.getClass();
                    ExperimentFlag flag = (ExperimentFlag)config.flags.get(45673420L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                        final IdentityProvider identityProvider = this.identityProvider;
                        // The same flag 45673420 also gates awareness. The entity store for the
                        // current identity is observed at encodedEntityKey with LATEST
                        // backpressure, and each item is flat-mapped through IdentityMapper, which
                        // is given this controller.
                        final Stream entityStream = this.identityStore.forIdentity(identityProvider.getIdentity()).observe(CastIconAwarenessController.encodedEntityKey).toStream(BackpressureMode.LATEST);
                        final IdentityMapper identityMapper = new IdentityMapper(this);
                        final int bufferSize = Stream.bufferSize;
                        awarenessStream = entityStream.flatMap(identityMapper, bufferSize, bufferSize);
                        break awarenessLabel;
                    }
                }
                // Otherwise awareness is fixed at UNSPECIFIED, so the combined stream still
                // receives a value from this input.
                final CastIconAwarenessState unspecified = CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED;
                final JustStream unspecifiedStream = new JustStream(unspecified);
                final Scheduler3 justHook = ErrorReporter6.assemblyHook;
                awarenessStream = unspecifiedStream;
            }
            final bwjr notificationRelay = this.notificationRelay;
            // The cast state, awareness and session state feed CombineFunction. Results go to
            // StateConsumer, which is given this controller, and errors go to ErrorConsumer.
            final Stream combined = Stream.combineLatest(castStateStream, awarenessStream, notificationRelay, new CombineFunction());
            final StateConsumer stateConsumer = new StateConsumer(this);
            final ErrorConsumer errorConsumer = new ErrorConsumer();
            final Action5 emptyAction = bvnb.c;
            final LambdaSink callbackObserver = new LambdaSink(stateConsumer, errorConsumer, emptyAction);
            // A NullPointerException is rethrown as is, and fatal throwables are rethrown by
            // throwIfFatal. Any other error is reported through ErrorReporter6.onError and then
            // thrown as the cause of a new NullPointerException. So, apart from fatal errors, only
            // NullPointerException leaves subscribe.
            try {
                final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                combined.subscribe(callbackObserver);
            }
            catch (final NullPointerException ex) {
                throw ex;
            }
            catch (final Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                ex2.initCause(t);
                throw ex2;
            }
            // Storing the subscription here is what lets stopSession dispose it later.
            DisposableHelper.set(primaryDisposables.current, callbackObserver);
            // Seeds notificationRelay with the manager's current state after subscribing, so the
            // combined stream has a session value without waiting for a callback.
            notificationRelay.emit(mdxSession.getCurrentState());
            final int playbackFlagOffset = counter + 211;
            if (playbackFlagOffset >= 0) {
                final boolean loadedCheck = flagState.loaded;
            }
            final boolean loadedForPlayback = flagState.loaded;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                final Map flags = config.flags;
                final Long playbackFlagKey = 45759129L;
                ExperimentFlag flag = (ExperimentFlag)flags.get(playbackFlagKey);
                if (flag == null) {
                    flag = null;
                }
                // Boolean experiment flag 45759129 derives the enabled state from the environment.
                if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                    final DisposableSlot secondaryDisposables = this.secondaryDisposables;
                    final bwjr stateSubject = this.stateSubject;
                    // Enabled pipeline A maps stateSubject through ActiveCastFilter and later
                    // combines it with the app-state stream.
                    final ActiveCastFilter activeCastFilter = new ActiveCastFilter();
                    final MapStream activeCastStream = new MapStream(stateSubject, activeCastFilter);
                    final Scheduler3 filterHook = ErrorReporter6.assemblyHook;
                    if (playbackFlagOffset >= 0) {
                        final boolean loadedCheck = flagState.loaded;
                    }
                    final boolean loadedForApp = flagState.loaded;
                    // Reads flag 45759129 again from a fresh getConfig call. Only a present flag
                    // is copied into featureFlag, which is otherwise still null at this point.
                    ExperimentConfig appConfig = snapshot.getConfig().experimentConfig;
                    if (appConfig == null) {
                        appConfig = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    appConfig.getClass();
                    final ExperimentFlag appFlag = (ExperimentFlag)appConfig.flags.get(playbackFlagKey);
                    if (appFlag != null) {
                        featureFlag = appFlag;
                    }
                    Stream appStateStream;
                    if (featureFlag != null && featureFlag.valueCase == 1 && (Boolean)featureFlag.value) {
                        // When the re-read flag is true, the app-state input is the environment's
                        // cast state mapped by AppFlagMapper and passed through DistinctStream.
                        final bwjr castState = this.environment.castState;
                        final AppFlagMapper appFlagMapper = new AppFlagMapper();
                        final MapStream mappedState = new MapStream(castState, appFlagMapper);
                        final Scheduler3 mapHook = ErrorReporter6.assemblyHook;
                        final Scheduler3 identity = bvnb.a;
                        appStateStream = new DistinctStream(mappedState, identity);
                        final Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
                    }
                    else {
                        final Boolean disabled = Boolean.FALSE;
                        // If the re-read flag is off, the app-state input is a constant FALSE.
                        appStateStream = new JustStream(disabled);
                        final Scheduler3 justHook = ErrorReporter6.assemblyHook;
                    }
                    final NetworkCollector networkCollector = new NetworkCollector();
                    final ArrayCombiner combiner = new ArrayCombiner(networkCollector);
                    final bygr[] sources = { activeCastStream, appStateStream };
                    final int bufferSize = Stream.bufferSize;
                    bvnd.a(bufferSize, "bufferSize");
                    // Both sources are combined through ArrayCombiner wrapping NetworkCollector,
                    // using the shared buffer size that bvnd.a was given above.
                    final CombineLatestStream combinedLatest = new CombineLatestStream(sources, combiner, bufferSize);
                    final Scheduler3 combineHook = ErrorReporter6.assemblyHook;
                    final Scheduler3 identity = bvnb.a;
                    final Stream enabledStream = new DistinctStream(combinedLatest, identity);
                    final Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
                    final bwjr enabledRelay = this.stateRelay;
                    // Each value after DistinctStream is pushed into stateRelay and so reaches
                    // stateFlow.
                    final ValueConsumer relayConsumer = value -> enabledRelay.b(value);
                    final ErrorConsumer relayErrors = new ErrorConsumer();
                    final LambdaSink callbackObserver2 = new LambdaSink(relayConsumer, relayErrors, emptyAction);
                    try {
                        final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        enabledStream.subscribe(callbackObserver2);
                    }
                    catch (final NullPointerException ex) {
                        throw ex;
                    }
                    catch (final Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        ex2.initCause(t);
                        throw ex2;
                    }
                    // Stored in secondaryDisposables, so stopSession disposes it together with the
                    // primary subscription.
                    DisposableHelper.set(secondaryDisposables.current, callbackObserver2);
                    // Counts this start and returns, so the network-flag branch below is not also
                    // built and the final increment is skipped. The count still rises by exactly
                    // one.
                    ++refCount;
                    return;
                }
            }
            counter += 210;
            if (counter >= 0) {
                final boolean loadedCheck = flagState.loaded;
            }
            final boolean loadedForNetwork = flagState.loaded;
            if (snapshot != null) {
                ExperimentConfig config = snapshot.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                // This is reached only when flag 45759129 is absent or false. featureFlag is
                // therefore null here unless flag 45758238 is present.
                final ExperimentFlag networkFlag = (ExperimentFlag)config.flags.get(45758238L);
                if (networkFlag != null) {
                    featureFlag = networkFlag;
                }
                // Boolean experiment flag 45758238 derives the enabled state from the network handle.
                if (featureFlag != null && featureFlag.valueCase == 1 && (Boolean)featureFlag.value) {
                    // The handle is obtained from the provider only here. It is started before its
                    // states stream is read, and kept in castSession so that stopSession can stop
                    // it.
                    final NetworkStateHandle handle = (NetworkStateHandle)remoteProvider.get();
                    castSession = handle;
                    handle.start();
                    final DisposableSlot secondaryDisposables2 = this.secondaryDisposables;
                    final bwjr stateSubject2 = this.stateSubject;
                    // Enabled pipeline B maps stateSubject through StateFilter and combines it
                    // with the handle's states mapped by NetworkMapper, using ArrayCombiner over
                    // ListCollector.
                    final StateFilter stateFilter = new StateFilter();
                    final MapStream filteredState = new MapStream(stateSubject2, stateFilter);
                    final Scheduler3 filterHook = ErrorReporter6.assemblyHook;
                    final Stream networkStates = handle.states;
                    final NetworkMapper networkMapper = new NetworkMapper();
                    final MapStream mappedNetwork = new MapStream(networkStates, networkMapper);
                    final Scheduler3 networkHook = ErrorReporter6.assemblyHook;
                    final ListCollector listCollector = new ListCollector();
                    final ArrayCombiner combiner = new ArrayCombiner(listCollector);
                    final bygr[] sources = { filteredState, mappedNetwork };
                    final int bufferSize = Stream.bufferSize;
                    bvnd.a(bufferSize, "bufferSize");
                    final CombineLatestStream combinedLatest = new CombineLatestStream(sources, combiner, bufferSize);
                    final Scheduler3 combineHook = ErrorReporter6.assemblyHook;
                    final Scheduler3 identity = bvnb.a;
                    final Stream enabledStream = new DistinctStream(combinedLatest, identity);
                    final Scheduler3 distinctHook = ErrorReporter6.assemblyHook;
                    final bwjr enabledRelay2 = this.stateRelay;
                    // As in pipeline A, the combined values after DistinctStream are written into
                    // stateRelay.
                    final ValueConsumer relayConsumer = value -> enabledRelay2.b(value);
                    final ErrorConsumer relayErrors = new ErrorConsumer();
                    final LambdaSink callbackObserver3 = new LambdaSink(relayConsumer, relayErrors, emptyAction);
                    try {
                        final SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        enabledStream.subscribe(callbackObserver3);
                    }
                    catch (final NullPointerException ex) {
                        throw ex;
                    }
                    catch (final Throwable t) {
                        Exceptions.throwIfFatal(t);
                        ErrorReporter6.onError(t);
                        final NullPointerException ex2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        ex2.initCause(t);
                        throw ex2;
                    }
                    DisposableHelper.set(secondaryDisposables2.current, callbackObserver3);
                }
            }
        }
        // Every start that does not return early increments here, including all calls made while
        // refCount is already above 0.
        ++this.refCount;
    }

    public final synchronized void stopSession() {
        // A stop with no matching start is ignored, so the count never goes negative.
        if (this.refCount == 0) {
            return;
        }
        --this.refCount;
        // Teardown happens only on the transition to 0: both slots are set to null to dispose
        // them, any started handle is stopped and forgotten, and the listener is removed.
        if (this.refCount == 0) {
            DisposableHelper.set(this.primaryDisposables.current, null);
            DisposableHelper.set(this.secondaryDisposables.current, null);
            final NetworkStateHandle castSession = this.castSession;
            if (castSession != null) {
                castSession.stop();
                this.castSession = null;
            }
            this.mdxSession.removeListener(this);
        }
    }

    @Override
    public final void onSessionUpdated(final MdxSession mdxSession) {
        final Integer sessionState = mdxSession.getState();
        this.notificationRelay.b(sessionState);
    }
}
