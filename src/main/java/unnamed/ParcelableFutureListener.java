/*
 * A future callback that writes its outcome into a ParcelableFuture. A failure is stored in f and
 * a result in e; either way b is set true and then a() is called.
 */
package unnamed;

import com.google.apps.tiktok.concurrent.futuresmixin.ParcelableFuture;
import com.google.common.util.concurrent.FutureCallback;

public final class ParcelableFutureListener implements FutureCallback {
    final ParcelableFuture future;

    public ParcelableFutureListener(ParcelableFuture future) {
        this.future = future;
    }

    @Override
    public final void onFailure(Throwable t) {
        ParcelableFuture f = this.future;
        f.f = t;
        f.b = true;
        f.a();
    }

    @Override
    public final void onSuccess(Object result) {
        ParcelableFuture f = this.future;
        f.e = result;
        f.b = true;
        f.a();
    }
}
