/*
 * Sends sign-in requests to the remote service through BinderProxy, writing the request and a
 * callback binder into one transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.signin.internal.SignInRequest;

public final class SignInServiceProxy extends BinderProxy implements IInterface {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void signIn(SignInRequest signInRequest, SignInCallbacks signInCallbacks) {
        Parcel writer = Parcel.obtain();
        writer.writeInterfaceToken(this.descriptor);
        // Flag 1 marks the request as present, so signInRequest must be non-null; signInCallbacks
        // must itself be an IBinder for the cast below.
        writer.writeInt(1);
        signInRequest.writeToParcel(writer, 0);
        writer.writeStrongBinder((IBinder) signInCallbacks);
        Parcel reader = Parcel.obtain();
        try {
            super.transact(12, writer, reader);
        } finally {
            writer.recycle();
            reader.recycle();
        }
    }
}
