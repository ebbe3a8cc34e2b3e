/*
 * Receives the outcome of an active-devices request future: a successful response is handed to the
 * owning service's devicesFlow, and failures are logged under the service's TAG.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class ActiveDevicesCallback implements FutureCallback
         {
    final GetActiveDevicesService service;

    public ActiveDevicesCallback(GetActiveDevicesService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onFailure( Throwable throwable) {
        throwable.getClass();
        // Cancelled futures pass silently; every other failure is logged with its stack trace.
        if (!(throwable instanceof CancellationException)) {
            Log.e(GetActiveDevicesService.TAG, "GetActiveDevicesService request failed", throwable);
        }

    }

    @Override
    public final void onSuccess(Object result) {
        ActiveDevicesResponseMessage response = (ActiveDevicesResponseMessage) result;
        response.getClass();
        bwjd flow = this.service.devicesFlow;
        flow.b(response);
    }
}
