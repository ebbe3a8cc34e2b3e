/*
 * Tracks a record-list extension taken from player error events, and clears it whenever the
 * sequencer stage is NEW. createActions wires two subscriptions that write the public fields
 * extensionValue and enabled. Stage events filtered to SequencerStage.NEW reset both fields, while
 * PlayerErrorEvent components set them from the event. Both subscriptions rethrow stream errors
 * through StateErrorConsumer, and the returned list holds the two subscribers.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ExtensionStateTask implements ActionSource {

    /**
     * Null until an error event carries the extension, and reset to null on each NEW stage.
     */
    public RecordList extensionValue;
    private final ComponentRegistry componentRegistry;
    /**
     * Mirrors the last error event's hasPlayableStream(), and is false again after a NEW stage.
     */
    public boolean enabled;
    private final Scheduler2 scheduler;

    public ExtensionStateTask(ComponentRegistry componentRegistry,
                              Scheduler2 scheduler2) {
        this.componentRegistry = componentRegistry;
        this.scheduler = scheduler2;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        PlayerStateResetConsumer resetConsumer = new PlayerStateResetConsumer(this);
        // ResetStageExtractor maps response-store events to their stage, then IsNewState filters
        // them, so PlayerStateResetConsumer runs only for SequencerStage.NEW.
        Observable2 observable = streams.responseStore.observe();
        ResetStageExtractor extractor = new ResetStageExtractor();
        bvsn stageStream = new bvsn(observable, extractor);
        Scheduler3 mapAssemblyHook = ErrorReporter6.j;
        IsNewState isNewState = new IsNewState();
        Observable2 observable2 = new bvrj(stageStream, isNewState);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        StateErrorConsumer errorConsumer = new StateErrorConsumer();
        Action5 emptyAction = bvnb.c;
        bwhv observer = new bwhv(resetConsumer, errorConsumer, emptyAction);
        try {
            bvlt rxHandler = ErrorReporter6.r;
            observable2.subscribeActual(observer);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            ErrorReporter6.onError(th2);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(th2);
            throw npe2;
        }
        ComponentRegistry componentRegistry = this.componentRegistry;
        Scheduler2 scheduler2 = this.scheduler;
        // Error events come from the component registry and are wrapped with the injected
        // scheduler and the shared buffer size. ExtensionValueConsumer then updates the fields
        // from each event.
        bwkf events = componentRegistry.getComponent(PlayerErrorEvent.class);
        int bufferSize = Observable2.BUFFER_SIZE;
        // Throws NullPointerException early if the scheduler is null.
        scheduler2.getClass();
        bvnd.a(bufferSize, "bufferSize");
        bvkf eventStream = new bwav(events, scheduler2, bufferSize);
        Scheduler3 mapHook = ErrorReporter6.l;
        ExtensionValueConsumer valueConsumer = new ExtensionValueConsumer(this);
        StateErrorConsumer errorConsumer2 = new StateErrorConsumer();
        CallbackObserver subscriber = new CallbackObserver(valueConsumer, errorConsumer2, emptyAction);
        try {
            bvlt subscribeHandler = ErrorReporter6.t;
            eventStream.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        // The stage observer sits at index 0 and the error-event subscriber at index 1. A null
        // entry raises a NullPointerException naming its index.
        Object[] disposables = new Object[2];
        int i = 0;
        disposables[0] = observer;
        disposables[1] = subscriber;
        for (; i < 2; i++) {
            if (disposables[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(disposables, 2));
    }
}
