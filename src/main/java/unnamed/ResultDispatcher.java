package unnamed;

public final class ResultDispatcher implements Runnable {
    public final PipLifecycleListener dispatcher;
    public final SavedStateHandleHolder result;

    public ResultDispatcher(PipLifecycleListener dispatcher, SavedStateHandleHolder result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void run() {
        // The holder's value must be a ProtoEvent, otherwise ClassCastException is thrown when
        // this runs.
        dispatcher.handleEvent((ProtoEvent) result.value);
    }
}
