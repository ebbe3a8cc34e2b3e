/*
 * Base for Binder stubs: the constructor attaches the object as its own local interface under the
 * given token, and onTransact hands each call to a subclass's dispatchTransaction, whose default
 * of false marks the code as unhandled.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public class BaseStub extends Binder implements IInterface {

    protected BaseStub(String interfaceToken) {
        this.attachInterface(this, interfaceToken);
    }

    protected boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply) throws android.os.RemoteException {
        return false;
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, final int flags) throws android.os.RemoteException {
        // Codes at or below 0xffffff must carry the matching interface token before dispatch.
        // Higher codes try Binder's built-in handling first.
        if (code <= 0xffffff) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, data, reply);
    }

}
