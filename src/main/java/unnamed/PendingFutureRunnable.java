package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingFutureRunnable implements Runnable {
    FutureOwner owner;
    ListenableFuture future;

    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
