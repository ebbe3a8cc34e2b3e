/*
 * Works out two URL-encoded entity-key parameters at construction: one for the player state path
 * and one for the player layout state path. When createActions runs, it subscribes four listeners
 * to the player streams: the state, layout and event flow streams, plus the mapped player-mode
 * stream. Each stream is moved onto the injected scheduler before the subscribe call. Each
 * listener receives this provider, whose public fields expose the repository, the started flag and
 * both parameters. The four subscribers are returned as an immutable list in a fixed order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import android.util.Base64;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerStateProvider implements ActionSource {

    /**
     * Sync client kept for code that holds this provider; no method in this class calls it.
     */
    public final ChimeSyncClient repository;
    /**
     * Set false in the constructor and never changed inside this class.
     */
    public boolean started;
    /**
     * Every observe-on stage built in createActions delivers onto this scheduler.
     */
    private final Scheduler2 scheduler;
    /**
     * URL-encoded, URL-safe Base64 of the serialized key for the player_state path; it is fixed
     * once construction ends.
     */
    public final String playerStateParam;
    /**
     * The same encoding, applied to the player_layout_state key.
     */
    public final String playerLayoutStateParam;

    public PlayerStateProvider(Scheduler2 debugSettings, ChimeSyncClient chimeSyncClient) {
        this.repository = chimeSyncClient;
        this.started = false;
        this.scheduler = debugSettings;
        // The key stores this extension's field number together with the state path and kind 1.
        int playerStateForLog = PlayerStateEntity.extension.fieldDescriptor.number;
        int entityConstant = EntityConstants.defaultValue;
        ByteStringValue playerStatePath = ByteStringValue.fromUtf8("/youtube/app/watch/player_state");
        playerStatePath.getClass();
        GeneratedMessageLite keyDefault = EntityKeyRequest.defaultInstance;
        // copyOnWrite runs before each write to instance, so the builder changes its own message
        // and never the shared default instance.
        EntityKeyRequestBuilder playerStateKey = (EntityKeyRequestBuilder) keyDefault.createBuilder();
        playerStateKey.copyOnWrite();
        EntityKeyRequest instance = (EntityKeyRequest) playerStateKey.instance;
        // Presence bits: 2 for kind, 1 for the field number and 8 for the path; each bit is set
        // together with its field.
        instance.kind = 1;
        instance.bitField0 |= 2;
        playerStateKey.copyOnWrite();
        EntityKeyRequest instance1 = (EntityKeyRequest) playerStateKey.instance;
        instance1.bitField0 |= 1;
        instance1.fieldNumber = playerStateForLog;
        playerStateKey.copyOnWrite();
        EntityKeyRequest instance2 = (EntityKeyRequest) playerStateKey.instance;
        instance2.bitField0 |= 8;
        instance2.path = playerStatePath;
        // URL-safe, unwrapped Base64 (flags 10) of the serialized entity key
        this.playerStateParam = URLEncoder.encode(Base64.encodeToString(((EntityKeyRequest) playerStateKey.build()).toByteArray(), 10), StandardCharsets.UTF_8);
        // The layout key repeats the same three writes; only the extension field number and the
        // path differ.
        int playerLayoutStateForLog = PlayerLayoutStateEntity.extension.fieldDescriptor.number;
        ByteStringValue playerLayoutStatePath = ByteStringValue.fromUtf8("/youtube/app/watch/player_layout_state");
        playerLayoutStatePath.getClass();
        EntityKeyRequestBuilder playerLayoutStateKey = (EntityKeyRequestBuilder) keyDefault.createBuilder();
        playerLayoutStateKey.copyOnWrite();
        EntityKeyRequest instance3 = (EntityKeyRequest) playerLayoutStateKey.instance;
        instance3.kind = 1;
        instance3.bitField0 |= 2;
        playerLayoutStateKey.copyOnWrite();
        EntityKeyRequest instance4 = (EntityKeyRequest) playerLayoutStateKey.instance;
        instance4.bitField0 |= 1;
        instance4.fieldNumber = playerLayoutStateForLog;
        playerLayoutStateKey.copyOnWrite();
        EntityKeyRequest instance5 = (EntityKeyRequest) playerLayoutStateKey.instance;
        instance5.bitField0 |= 8;
        instance5.path = playerLayoutStatePath;
        // Flag 10 does not drop the '=' padding, so URLEncoder turns any padding into %3D.
        this.playerLayoutStateParam = URLEncoder.encode(Base64.encodeToString(((EntityKeyRequest) playerLayoutStateKey.build()).toByteArray(), 10), StandardCharsets.UTF_8);
    }

    /**
     * A constant 1000; nothing in this class changes it.
     */
    @Override
    public final int getPriority() {
        return 1000;
    }

    // Subscribes to the player streams on the scheduler and returns the four subscriptions.
    @Override
	public final ImmutableList createActions(PlayerStateStreams streams) {
        // State stream: it is wrapped, moved onto the scheduler with the shared buffer size, then
        // subscribed with a PlayerStateListener4 bound to this provider.
        FlowStream stateStream = streams.responseStore.getPlayerStreams().stateStream;
        WrappedFlowStream wrappedStateStream = new WrappedFlowStream(stateStream);
        Scheduler3 onFlowAssembly = ErrorReporter6.onFlowAssembly;
        Scheduler2 scheduler = this.scheduler;
        int bufferSize = FlowStream.bufferSize;
        // getClass() throws NullPointerException right here if the scheduler field is null.
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        FlowStream observedStateStream = new ObserveOnFlowStream(wrappedStateStream, scheduler, bufferSize);
        Scheduler3 onFlowAssembly1 = ErrorReporter6.onFlowAssembly;
        PlayerStateListener4 stateListener = new PlayerStateListener4(this);
        ErrorPropagatingConsumer stateErrorConsumer = new ErrorPropagatingConsumer();
        Action5 emptyAction = bvnb.c;
        // Each LambdaFlowSubscriber gets a value handler, its own ErrorPropagatingConsumer and the
        // shared emptyAction.
        LambdaFlowSubscriber stateSubscriber = new LambdaFlowSubscriber(stateListener, stateErrorConsumer, emptyAction);
        try {
            SubscribeHook onFlowSubscribe = ErrorReporter6.onFlowSubscribe;
            observedStateStream.subscribe(stateSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // Layout stream: the same wrap, observe-on and catch handling, with AdsStateListener as
        // the value handler.
        FlowStream layoutStream = streams.responseStore.getPlayerStreams().layoutStream;
        WrappedFlowStream wrappedLayoutStream = new WrappedFlowStream(layoutStream);
        Scheduler3 onFlowAssembly2 = ErrorReporter6.onFlowAssembly;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        FlowStream observedLayoutStream = new ObserveOnFlowStream(wrappedLayoutStream, scheduler, bufferSize);
        Scheduler3 onFlowAssembly3 = ErrorReporter6.onFlowAssembly;
        AdsStateListener layoutListener = new AdsStateListener(this);
        ErrorPropagatingConsumer layoutErrorConsumer = new ErrorPropagatingConsumer();
        LambdaFlowSubscriber layoutSubscriber = new LambdaFlowSubscriber(layoutListener, layoutErrorConsumer, emptyAction);
        try {
            SubscribeHook onFlowSubscribe = ErrorReporter6.onFlowSubscribe;
            observedLayoutStream.subscribe(layoutSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // Event stream: the same steps again, handled by VideoRequestedListener.
        FlowStream eventStream = streams.responseStore.getPlayerStreams().eventStream;
        WrappedFlowStream wrappedEventStream = new WrappedFlowStream(eventStream);
        Scheduler3 onFlowAssembly4 = ErrorReporter6.onFlowAssembly;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        FlowStream observedEventStream = new ObserveOnFlowStream(wrappedEventStream, scheduler, bufferSize);
        Scheduler3 onFlowAssembly5 = ErrorReporter6.onFlowAssembly;
        VideoRequestedListener eventListener = new VideoRequestedListener(this);
        ErrorPropagatingConsumer eventErrorConsumer = new ErrorPropagatingConsumer();
        LambdaFlowSubscriber eventSubscriber = new LambdaFlowSubscriber(eventListener, eventErrorConsumer, emptyAction);
        try {
            SubscribeHook onFlowSubscribe = ErrorReporter6.onFlowSubscribe;
            observedEventStream.subscribe(eventSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // The mode stream differs. It starts from the player state's modeSubject, passes through
        // PlayerModeMapper, and uses the event-stream observe-on stage and observer instead of the
        // flow types.
        PlayerStateSource playerState = streams.playerState;
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        MappedEventStream mappedModes = new MappedEventStream(playerState.modeSubject, modeMapper);
        Scheduler3 onEventAssembly = ErrorReporter6.onEventAssembly;
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // It still shares the scheduler and buffer size with the three flow streams.
        EventStream observedModes = new ObserveOnEventStream(mappedModes, scheduler, bufferSize);
        Scheduler3 onEventAssembly1 = ErrorReporter6.onEventAssembly;
        WatchedStateListener modeListener = new WatchedStateListener(this);
        ErrorPropagatingConsumer modeErrorConsumer = new ErrorPropagatingConsumer();
        // The mode observer also gets its own ErrorPropagatingConsumer and the shared emptyAction.
        LambdaEventObserver modeObserver = new LambdaEventObserver(modeListener, modeErrorConsumer, emptyAction);
        try {
            SubscribeHook onEventSubscribe = ErrorReporter6.onEventSubscribe;
            observedModes.subscribe(modeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        // The slots are fixed: state, layout, event, then mode.
        Object[] disposables = new Object[4];
        int i = 0;
        disposables[0] = stateSubscriber;
        disposables[1] = layoutSubscriber;
        disposables[2] = eventSubscriber;
        disposables[3] = modeObserver;
        // Checks every slot for null before the list is built, and throws NullPointerException
        // naming the index.
        for (; i < 4; i++) {
            if (disposables[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // Wraps the array as a four-element immutable list.
        return new RegularImmutableList(disposables, 4);
    }
}
