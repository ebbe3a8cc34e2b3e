package unnamed;

import kotlin.jvm.internal.Ref;

public final class ResultDispatcher implements Runnable {
    public final PipLifecycleListener dispatcher;
    public final Ref.ObjectRef result;

    public ResultDispatcher(PipLifecycleListener dispatcher, Ref.ObjectRef result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void run() {
        // The holder's element must be a ProtoEvent, otherwise ClassCastException is thrown when
        // this runs.
        dispatcher.handleEvent((PipLifecycleEvent) result.element);
    }
}
