// Stand-in for the Play services logger callbacks binder stub: the binder a logger client hands to
// the logging service with each request, whose service-side calls arrive as these callbacks. This
// stand-in never connects to the service, so it declares the callbacks and dispatches no
// transactions.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public abstract class BaseResultCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void onStatus(Status status);

    public abstract void onStatusError(Status status);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onConnect();

    public abstract void onDisconnect();

    public abstract void onRetry();

    public abstract void onCancel();

    public abstract void onFinish();
}
