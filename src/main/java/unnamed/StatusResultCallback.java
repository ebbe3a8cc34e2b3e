/*
 * On task success, with a Void value, delivers a Status with code 0 and no message to the pending
 * result through m; ExceptionResultCallback handles the failure path.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements OnSuccessListener {
    public final StatusPendingResult result;

    public StatusResultCallback(StatusPendingResult result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object value) {
        Void unused = (Void)value;
        int version = StartupConstants.VALUE;
        Status status = new Status(0, null, null, null);
        this.result.m(status);
    }
}
