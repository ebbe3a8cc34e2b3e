/*
 * Connects a player session's event stream to a PlayerController as soon as the object is built.
 * The constructor takes the session's EventFlow, moves its delivery onto the given scheduler,
 * drops values equal to the one before, and subscribes a PlaybackFlagConsumer that forwards each
 * Boolean to setPlaybackFlag.
 */
package unnamed;

public final class PlaybackObserver {
    public final PlayerController playerController;

    public PlaybackObserver(PlayerController playerController, PlayerSessionHolder playerSession, TaskScheduler mainScheduler) {
        this.playerController = playerController;
        // Session events, observed on the given scheduler and only passed on when they change.
        EventFlow events = (EventFlow) playerSession.eventsProvider.get();
        WrappedFlow wrappedEvents = new WrappedFlow(events);
        Scheduler3 wrapHook = ErrorReporter6.onAssembly;
        int bufferSize = EventFlow.bufferSize;
        mainScheduler.getClass();
        // The shared buffer size must be positive before the observe-on stage is built with it.
        ValidationHelper.verifyPositive(bufferSize, "bufferSize");
        ObserveOnFlow observedEvents = new ObserveOnFlow(wrappedEvents, mainScheduler, bufferSize);
        Scheduler3 observeOnHook = ErrorReporter6.onAssembly;
        FlowMapper identity = FunctionSupport.IDENTITY;
        // Values are compared as they are, through the identity mapper.
        EventFlow distinctEvents = new DistinctFlow(observedEvents, identity);
        Scheduler3 distinctHook = ErrorReporter6.onAssembly;
        PlaybackFlagConsumer flagConsumer = new PlaybackFlagConsumer(this);
        ValueConsumer errorConsumer = FunctionSupport.ERROR_CONSUMER;
        SimpleAction completeAction = FunctionSupport.EMPTY_ACTION;
        // Errors go to FunctionSupport.ERROR_CONSUMER and completion to an empty action, so only
        // values reach the controller.
        CallbackObserver subscriber = new CallbackObserver(flagConsumer, errorConsumer, completeAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            distinctEvents.subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
