package unnamed;

import android.util.Log;

import androidx.car.app.FailureResponse;
import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;

/** An {@link DispatchAction} to send a failure result to the host. */
public final class FailureDispatch implements DispatchAction {
    public final IOnDoneCallback callback;

    public final Throwable throwable;
    public final String action;

    public FailureDispatch(IOnDoneCallback callback, Throwable throwable, String action) {
        this.callback = callback;
        this.throwable = throwable;
        this.action = action;
    }

    /**
     * Sends the throwable to the host wrapped in a FailureResponse.
     */
    @Override
    public final void dispatch() {
        IOnDoneCallback callback = this.callback;
        Throwable throwable = this.throwable;
        try {
            FailureResponse response = new FailureResponse(throwable);
            callback.onFailure(new Bundleable(response));
        } catch (final SerializationException e) {
            Log.e("CarApp.Dispatch", "Serialization failure in " + action, e);
        }
    }
}
