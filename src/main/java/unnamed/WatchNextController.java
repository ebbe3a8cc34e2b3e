/*
 * Routes watch-next events through one shared subject and acts on them. The constructor subscribes
 * that subject to the cache container's stream, keeping only the latest item under backpressure.
 * createActions adds three subscriptions. Sequencer stages become events on the subject. Playback
 * service errors with matching codes are mapped into events and pushed onto the subject. Response
 * events read back from the subject have their endpoint commands added to the item sink. getEvents
 * exposes the same subject to other readers.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import dagger.Lazy;

public final class WatchNextController implements WatchNextEventSource, ActionSource {
    public final ItemSink itemSink;
    /**
     * Shared by the constructor's subscription, getEvents and the three actions built in
     * createActions.
     */
    public final bwjx eventSubject;
    public final Runnable releaser;

    public WatchNextController(CacheContainer cacheContainer, ItemSink itemSink, Lazy lazy) {
        // Each argument is null-checked through getClass before use.
        cacheContainer.getClass();
        itemSink.getClass();
        lazy.getClass();
        this.itemSink = itemSink;
        eventSubject = new bwjx();
        this.releaser = new DeferredRunnable(lazy);
        Observable stream = cacheContainer.subject.toStream(BackpressureStrategy.LATEST);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            // Subscribes straight through subscribeActual, so the surrounding try keeps the
            // Reactive Streams rule that subscribe may throw only NullPointerException.
            stream.subscribeActual(eventSubject);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown as they are. Any other failure is reported to the error
            // handler, then wrapped as the cause of a NullPointerException.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final Observable getEvents() {
        // Returns a view built over the subject with an identity mapping, not the subject object
        // itself.
        Function identity = Functions.IDENTITY;
        DerivedObservable events = new DerivedObservable(eventSubject, identity);
        Scheduler3 onAssembly = ErrorReporter6.onAssemblyHook;
        return events;
    }

    @Override
    public final int priority() {
        // Same priority value as WatchNextScheduler.
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        Observable stageEvents = streams.sequencer.sequencerStageEvents();
        // Stage events are handled by SequencerStageHandler, which emits its output onto the
        // shared subject.
        ValueConsumer stageConsumer = (new SequencerStageHandler(this))::invoke;
        StageErrorRethrower stageErrorRethrower = new StageErrorRethrower();
        Action5 onComplete = bvnb.c;
        CallbackObserver stageObserver = new CallbackObserver(stageConsumer, stageErrorRethrower, onComplete);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            stageEvents.subscribeActual(stageObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Observable errors = streams.sequencer.getErrorState().playbackServiceExceptions;
        AdaptedStream adaptedErrors = new StreamAdapter(1).adapt(errors);
        Scheduler3 onAssembly = ErrorReporter6.onAssemblyHook;
        // Service errors pass through three steps: the adapter, a filter keeping only the codes
        // that WatchNextErrorPredicate accepts, and an ErrorEventMapper. They are then forwarded
        // to the subject.
        WatchNextErrorPredicate errorPredicate = new WatchNextErrorPredicate(this);
        PredicateAdapter predicateAdapter = new PredicateAdapter(errorPredicate);
        FilteredObservable watchNextErrors = new FilteredObservable((Observable) adaptedErrors, predicateAdapter);
        Scheduler3 onAssembly1 = ErrorReporter6.onAssemblyHook;
        ErrorEventMapper errorEventMapper = new ErrorEventMapper(this);
        MapperAdapter mapperAdapter = new MapperAdapter(errorEventMapper);
        Observable errorEvents = new MappedObservable(watchNextErrors, mapperAdapter);
        Scheduler3 onAssembly2 = ErrorReporter6.onAssemblyHook;
        bwjx eventSubject = this.eventSubject;
        SubjectOnNext subjectOnNext = new SubjectOnNext(eventSubject);
        // Wrapping SubjectOnNext in EventForwarder2 pushes each mapped error event onto the
        // subject.
        EventForwarder2 forwarder = new EventForwarder2(subjectOnNext);
        FatalErrorRethrower fatalErrorRethrower = new FatalErrorRethrower();
        // Any error reaching this observer is rethrown wrapped in RxRuntimeException.
        CallbackObserver errorObserver = new CallbackObserver(forwarder, fatalErrorRethrower, onComplete);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            errorEvents.subscribeActual(errorObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Function identity = Functions.IDENTITY;
        // A second identity view of the subject feeds ResponseReceivedHandler, which passes
        // response endpoint commands to the item sink.
        Observable responseEvents = new DerivedObservable(eventSubject, identity);
        Scheduler3 onAssembly3 = ErrorReporter6.onAssemblyHook;
        ValueConsumer responseConsumer = (new ResponseReceivedHandler(this))::invoke;
        ResponseErrorRethrower responseErrorRethrower = new ResponseErrorRethrower();
        CallbackObserver responseObserver = new CallbackObserver(responseConsumer, responseErrorRethrower, onComplete);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            responseEvents.subscribeActual(responseObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The three observers are returned in subscription order. Each is null-checked, and a null
        // one throws NullPointerException naming its index.
        Object[] disposables = new Object[3];
        int index = 0;
        disposables[0] = stageObserver;
        disposables[1] = errorObserver;
        disposables[2] = responseObserver;
        for (; index < 3; index++) {
            if (disposables[index] == null) {
                throw new NullPointerException(StringConcat.concatInt(index, "at index "));
            }
        }
        return new RegularImmutableList(disposables, 3);
    }
}
