/*
 * Publishes the player overlay state as a serialized PlayerOverlayState under a fixed DataStore
 * key. createActions writes an initial state and subscribes to player state, video stage and
 * single video streams through the given scheduler. Their handlers update state, subtitlesEnabled
 * and hasActiveVideo, setEnabled updates the hidden flag, and each resends only on a real change.
 * While the client config flag is off, createActions subscribes to nothing and setEnabled ignores
 * calls.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import com.google.protobuf.GeneratedMessageLite;

import j$.time.Duration;

public final class SeekOverlayController implements ActionSource, BooleanListener2 {
    private final Context context;
    private final DataStore logger;
    private final ClientConfig2 flags;
    private final Scheduler2 scheduler;
    private final String secondsLabel;
    private final String secondsShortLabel;
    private final int durationCode;
    /**
     * Starts at 1; sendOverlayState throws on 0 and writes the value minus one.
     */
    public int state;
    public boolean subtitlesEnabled;
    /**
     * Changed only by setEnabled, and only while the flag is on.
     */
    private boolean isHidden;
    public boolean hasActiveVideo;

    public SeekOverlayController(Context context, DataStore logger, ClientConfig2 flags,
                                 Scheduler2 scheduler, Duration seekDuration) {
        logger.getClass();
        flags.getClass();
        scheduler.getClass();
        seekDuration.getClass();
        this.context = context;
        this.logger = logger;
        this.flags = flags;
        this.scheduler = scheduler;
        this.state = 1;
        // getSeconds drops any fraction, so 10.5 s still yields code 3, while 45 s yields 0, which
        // sendOverlayState leaves out.
        long seconds = seekDuration.getSeconds();
        // Seek interval code; 0 when the duration has no matching code.
        this.durationCode = seconds == 5L ? 2 : seconds == 10L ? 3 : seconds == 15L ? 4 :
                            seconds == 20L ? 5 : seconds == 30L ? 6 : seconds == 60L ? 7 : 0;
        // Both labels are formatted once from string resources with the whole seconds as the
        // argument; being final, they never follow a later duration change.
        String label = context.getString(2132017578, seekDuration.getSeconds());
        label.getClass();
        this.secondsLabel = label;
        String shortLabel = context.getString(2132017577, seekDuration.getSeconds());
        shortLabel.getClass();
        this.secondsShortLabel = shortLabel;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Calls are ignored while the flag is off. Passing false sets hidden to true, and
        // repeating the same value sends nothing.
        if (this.flags.isEnabled()) {
            boolean shouldHide = !enabled;
            if (shouldHide != this.isHidden) {
                this.isHidden = shouldHide;
                this.sendOverlayState();
            }
        }
    }

    /**
     * Builds a fresh message from every current field on each call, so each write carries the
     * whole overlay state, not just the field that changed.
     */
    public final void sendOverlayState() {
        PlayerOverlayStateBuilder builder = (PlayerOverlayStateBuilder) PlayerOverlayState.defaultInstance.createBuilder();
        builder.getClass();
        int state = this.state;
        // throw null raises a NullPointerException, so state must be nonzero here; the constructor
        // sets it to 1.
        if (state == 0) {
            throw null;
        }
        // copyOnWrite precedes each direct write to builder.instance so the builder holds its own
        // mutable message before it is changed.
        builder.copyOnWrite();
        PlayerOverlayState message = (PlayerOverlayState) builder.instance;
        state--;
        message.playbackState = state;
        // Each field write is paired with its presence bit so the field counts as set when
        // serialized.
        message.presenceBits |= 512;

        String label = this.secondsLabel;
        builder.copyOnWrite();
        PlayerOverlayState msg = (PlayerOverlayState) builder.instance;
        msg.presenceBits |= 4194304;
        msg.secondsLabel = label;

        String shortLabel = this.secondsShortLabel;
        builder.copyOnWrite();
        ((PlayerOverlayState) builder.instance).presenceBits |= 8388608;
        ((PlayerOverlayState) builder.instance).secondsShortLabel = shortLabel;

        int seekCode = this.durationCode;
        // Code 0 means no matching interval, so both the field and its presence bit are left out;
        // code 3, for example, is written as 2.
        if (seekCode != 0) {
            builder.copyOnWrite();
            PlayerOverlayState m = (PlayerOverlayState) builder.instance;
            seekCode--;
            m.seekInterval = seekCode;
            m.presenceBits |= 2097152;
        }

        // The three boolean fields are always marked present, even when false.
        boolean showSubtitles = this.subtitlesEnabled;
        builder.copyOnWrite();
        ((PlayerOverlayState) builder.instance).presenceBits |= 268435456;
        ((PlayerOverlayState) builder.instance).subtitlesEnabled = showSubtitles;

        boolean hidden = this.isHidden;
        builder.copyOnWrite();
        ((PlayerOverlayState) builder.instance).presenceBits |= 536870912;
        ((PlayerOverlayState) builder.instance).hidden = hidden;

        boolean hasVideo = this.hasActiveVideo;
        builder.copyOnWrite();
        ((PlayerOverlayState) builder.instance).presenceBits |= 1073741824;
        ((PlayerOverlayState) builder.instance).hasActiveVideo = hasVideo;

        GeneratedMessageLite proto = builder.build();
        proto.getClass();
        this.logger.put("/youtube/app/player_overlay", ((PlayerOverlayState) proto).toByteArray());
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        // While the flag is off, no subscriptions are made and no overlay state is written.
        if (!this.flags.isEnabled()) {
            ImmutableList empty = RegularImmutableList.EMPTY;
            empty.getClass();
            return empty;
        }
        // Writes the current state once before any stream event arrives.
        this.sendOverlayState();
        Observable2 playerStates = streams.responseStore.playerEvents().stateEvents;
        Scheduler2 mainSched = this.scheduler;
        int bufSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufSize, "bufferSize");
        // Each source is wrapped in a BufferedFlowable with the controller's scheduler and the
        // shared buffer size before subscribing.
        Observable2 buffered = new BufferedFlowable(playerStates, mainSched, bufSize);
        Scheduler3 schedulerType = ErrorReporter6.onAssemblyHook;
        PlayerStateHandler2 stateHandler = new PlayerStateHandler2(this);
        // Stream errors reach PlayerStateErrorHandler, which rethrows them wrapped in
        // RxRuntimeException; completion goes to bvnb.c.
        ValueConsumer stateConsumer = stateHandler::apply;
        PlayerStateErrorHandler errHandler = new PlayerStateErrorHandler();
        Action5 completeAction = bvnb.c;
        bwhv stateSubscriber = new bwhv(stateConsumer, errHandler, completeAction);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            // A NullPointerException passes through unchanged. Any other throwable is checked by
            // Exceptions.throwIfFatal, reported to ErrorReporter6.onError and rethrown as a
            // NullPointerException carrying it as the cause; the other two subscriptions use the
            // same pattern.
            buffered.subscribe(stateSubscriber);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(t);
            throw npe2;
        }

        Observable2 videoStages = streams.responseStore.playerEvents().videoStageEvents;
        // The video stage and single video streams are first wrapped in ObservableFromSource,
        // unlike the player state stream.
        ObservableFromSource observableFromSource = new ObservableFromSource(videoStages);
        Scheduler3 schedulerType2 = ErrorReporter6.onAssemblyHook;
        bvnd.a(bufSize, "bufferSize");
        Observable2 buffered2 = new BufferedFlowable(observableFromSource, mainSched, bufSize);
        Scheduler3 schedulerType3 = ErrorReporter6.onAssemblyHook;
        VideoStageHandler videoHandler = new VideoStageHandler(this);
        ValueConsumer videoConsumer = videoHandler::apply;
        VideoStageErrorHandler videoErrHandler = new VideoStageErrorHandler();
        bwhv videoSubscriber = new bwhv(videoConsumer, videoErrHandler, completeAction);
        try {
            SubscribeHook hook2 = ErrorReporter6.onSubscribeHook;
            buffered2.subscribe(videoSubscriber);
        } catch (NullPointerException npe3) {
            throw npe3;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe4 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe4.initCause(t2);
            throw npe4;
        }

        Observable2 videoStream = streams.responseStore.singleVideoEvents();
        ObservableFromSource observableFromSource2 = new ObservableFromSource(videoStream);
        Scheduler3 schedulerType4 = ErrorReporter6.onAssemblyHook;
        bvnd.a(bufSize, "bufferSize");
        Observable2 buffered3 = new BufferedFlowable(observableFromSource2, mainSched, bufSize);
        Scheduler3 schedulerType5 = ErrorReporter6.onAssemblyHook;
        SingleVideoChangedHandler videoChangedHandler = new SingleVideoChangedHandler(this);
        ValueConsumer videoChangedConsumer = videoChangedHandler::apply;
        SingleVideoErrorHandler videoChangeErrHandler = new SingleVideoErrorHandler();
        bwhv videoChangeSubscriber = new bwhv(videoChangedConsumer, videoChangeErrHandler, completeAction);
        try {
            SubscribeHook hook3 = ErrorReporter6.onSubscribeHook;
            buffered3.subscribe(videoChangeSubscriber);
        } catch (NullPointerException npe5) {
            throw npe5;
        } catch (Throwable t3) {
            Exceptions.throwIfFatal(t3);
            ErrorReporter6.onError(t3);
            NullPointerException npe6 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe6.initCause(t3);
            throw npe6;
        }

        // The three subscribers are returned in subscription order, and each is null-checked, a
        // null throwing a NullPointerException naming its index.
        Object[] disposables = {stateSubscriber, videoSubscriber, videoChangeSubscriber};
        for (int idx = 0; idx < disposables.length; idx++) {
            if (disposables[idx] == null) {
                throw new NullPointerException(StringConcat.concatInt(idx, "at index "));
            }
        }
        return new RegularImmutableList(disposables, 3);
    }
}
