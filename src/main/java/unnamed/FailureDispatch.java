package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.serialization.BundlerException;
import androidx.car.app.utils.RemoteUtils;

/** A {@link RemoteUtils.RemoteCall} to send a failure result to the host. */
public final class FailureDispatch implements RemoteUtils.RemoteCall {
    public final IOnDoneCallback callback;

    public final Throwable throwable;
    public final String action;

    public FailureDispatch(IOnDoneCallback callback, Throwable throwable, String action) {
        this.callback = callback;
        this.throwable = throwable;
        this.action = action;
    }

    /**
     * Sends the throwable to the host wrapped in a FailureResponse; the call has no result.
     */
    @Override
    public final Object call() throws RemoteException {
        IOnDoneCallback callback = this.callback;
        Throwable throwable = this.throwable;
        try {
            FailureResponse response = new FailureResponse(throwable);
            callback.onFailure(Bundleable.create(response));
        } catch (final BundlerException e) {
            Log.e("CarApp.Dispatch", "Serialization failure in " + action, e);
        }
        return null;
    }
}
