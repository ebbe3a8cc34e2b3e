package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Receives the bare status of a location service call (registration or removal of updates). The
 * proxy sends it to the service as a binder, so implementations are binder stubs.
 */
public interface ClientCallback extends IInterface {
    void onResult(Status status);
}
