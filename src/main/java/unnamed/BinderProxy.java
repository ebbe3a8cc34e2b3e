package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: holds the remote binder and the interface descriptor that
 * each request carries as its token. The counterpart of BaseStub.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends a two-way call and reads the exception header the stub writes first in the reply. A
     * RemoteException is rethrown unchecked.
     */
    protected final void transact(int code, Parcel data, Parcel reply) {
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }
}
