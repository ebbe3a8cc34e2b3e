/*
 * Sends a result to the host through IOnDoneCallback. If bundling throws BundlerException, a
 * FailureDispatch carrying the exception is dispatched to the host instead, labeled with the call
 * name plus " onFailure"; a RemoteException from that dispatch is only logged. A RemoteException
 * thrown by onSuccess itself is not caught and propagates out of call().
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.serialization.Bundleable;
import androidx.car.app.serialization.BundlerException;
import androidx.car.app.utils.RemoteUtils;

/**
 * Sends a result to the host's done callback. A null result is sent as a null Bundleable. The call
 * has no result.
 */
public final class DispatchSuccessRunnable implements RemoteUtils.RemoteCall {
    public final IOnDoneCallback callback;
    public final Object result;
    /**
     * Used only on the failure path, to label the dispatch: a name of "x" becomes "x onFailure".
     */
    public final String name;

    public DispatchSuccessRunnable(IOnDoneCallback iOnDoneCallback, Object result, String name) {
        this.callback = iOnDoneCallback;
        this.result = result;
        this.name = name;
    }

    @Override
    public final Object call() throws RemoteException {
        Bundleable bundleable;
        IOnDoneCallback callback = this.callback;
        try {
            Object obj = this.result;
            if (obj == null) {
                bundleable = null;
            } else {
                bundleable = Bundleable.create(obj);
            }
            // Not inside a RemoteException catch, so a host failure here leaves call() with a
            // RemoteException.
            callback.onSuccess(bundleable);
        } catch (BundlerException e2) {
            String name = this.name;
            FailureDispatch failureDispatch = new FailureDispatch(callback, e2, name);
            String callName = name.concat(" onFailure");
            try {
                // Only this failure dispatch has its RemoteException caught, so a failed report is
                // logged rather than thrown.
                RemoteUtils.dispatchCallToHostForResult(callName, failureDispatch);
            } catch (RemoteException e) {
                Log.e("CarApp.Dispatch", "Host unresponsive when dispatching call ".concat(callName), e);
            }
        }
        return null;
    }
}
