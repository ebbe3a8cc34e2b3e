package unnamed;

import kotlin.Unit;

final class SuspendingCollector
extends bwpb implements bwql {
    Object input;
    int stage;
    final Dispatcher2 owner;

    public SuspendingCollector(Dispatcher2 dispatcher2, bwoc continuation) {
        super(2, continuation);
        this.owner = dispatcher2;
    }

    @Override
    public final Object a(Object object, Object object2) {
        DispatchEvent event = (DispatchEvent)object;
        bwoc continuation = (bwoc)object2;
        // A fresh instance per call keeps stage and input separate for each invocation.
        SuspendingCollector suspendingCollector = new SuspendingCollector(this.owner, continuation);
        suspendingCollector.input = event;
        return suspendingCollector.b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object object) {
        try {
            DispatchEvent event = (DispatchEvent)this.input;
            Object coroutineSuspended = bwol.COROUTINE_SUSPENDED;
            if (this.stage != 0) {
                if (!(object instanceof bwkt)) {
                    return Unit.INSTANCE;
                }
            } else if (!(object instanceof bwkt)) {
                Dispatcher2 dispatcher2 = this.owner;
                // Clears input so the suspended frame no longer holds the event.
                this.input = null;
                // Stage 1 is set before dispatching, so a resumed call returns Unit.INSTANCE instead of
                // dispatching the event again.
                this.stage = 1;
                if (dispatcher2.dispatch(event, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
            // A bwkt result, at either stage, carries a throwable in a that is thrown here.
            throw ((bwkt)object).a;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final bwoc c(Object object, bwoc continuation) {
        SuspendingCollector suspendingCollector = new SuspendingCollector(this.owner, continuation);
        suspendingCollector.input = object;
        return suspendingCollector;
    }

    // Rethrows any throwable unchecked, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
