package unnamed;

import kotlin.Unit;

import com.google.common.util.concurrent.ListenableFuture;

final class FutureCancelOnFailure implements bwqh {
    final ListenableFuture future;

    public FutureCancelOnFailure(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final Object a(Object cause) {
        ListenableFuture future = this.future;
        // cancel(false) does not interrupt a task that is already running.
        future.cancel(false);
        // The argument is ignored, and the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
