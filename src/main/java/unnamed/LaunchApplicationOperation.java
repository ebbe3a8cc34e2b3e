/*
 * Remote call that requires connectionState 3, writes compliance metadata into a parcel and sends
 * it as one-way transaction 4. Instead of completing the caller's task, it parks the task in
 * controller.pendingTask and leaves it unfinished. Only one such task may wait at a time: the
 * check and the assignment share pendingTaskLock, and a second call fails at once with status
 * 2001.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;

public final class LaunchApplicationOperation implements RemoteCall {
    public final CastDeviceClient controller;

    public LaunchApplicationOperation(CastDeviceClient controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object clientObject, Object resultHolder) {
        try {
            CastServiceClient client = (CastServiceClient) clientObject;
            CastDeviceClient controller = this.controller;
            // Any other state throws before a parcel is obtained, so there is nothing to recycle.
            if (controller.connectionState != 3) {
                throw new IllegalStateException("Not connected to device");
            }
            BinderProxy service = (CastServiceProxy) client.getService();
            Context context = client.context;
            ComplianceSettings settings = ComplianceDefaults.settings;
            Integer cachedClientId = ClientIdRegistry.clientId;
            Context applicationContext;
            try {
                applicationContext = context.getApplicationContext();
            } catch (RuntimeException e) {
                applicationContext = null;
            }
            Integer clientId = applicationContext instanceof ClientIdProvider
                ? ((ClientIdProvider) applicationContext).getClientId() : null;
            int complianceId = clientId != null ? clientId.intValue() : -1;
            ComplianceOptions options = new ComplianceOptions(complianceId, -1, 0, true);
            ApiMetadata metadata = new ApiMetadata(options, false, null);
            metadata.e = false;
            String descriptor = service.descriptor;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(descriptor);
            ClassLoader classLoader = ParcelHelper.classLoader;
            parcel.writeInt(1);
            metadata.writeToParcel(parcel, 0);
            // Holding pendingTaskLock across the check, the transact and the assignment keeps two
            // concurrent calls from both sending.
            synchronized (controller.pendingTaskLock) {
                // A caller arriving while another task waits gets status 2001 without the
                // request being sent, and the older task stays pending.
                if (controller.pendingTask != null) {
                    // On this path the filled parcel is recycled without being sent.
                    parcel.recycle();
                    Status status = new Status(2001, null, null, null);
                    ApiException exception =
                        status.h != null ? new StatusResult(status) : new ApiException(status);
                    ResultTask task = ((InitResult) resultHolder).task;
                    boolean alreadyComplete;
                    // The first completion wins; a task already completed keeps its result and is
                    // not dispatched again.
                    synchronized (task.lock) {
                        alreadyComplete = task.completed;
                        if (!alreadyComplete) {
                            task.completed = true;
                            task.exception = exception;
                        }
                    }
                    if (!alreadyComplete) {
                        task.notificationHelper.dispatch(task);
                    }
                } else {
                    try {
                        // If transact throws, pendingTask stays unset, so a failed send does not
                        // block later calls.
                        service.remote.transact(4, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    // Assigned only after transact returns, which is the only way this path leaves
                    // a task waiting.
                    controller.pendingTask = (InitResult) resultHolder;
                }
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
