/*
 * Binder proxy for the IAdShieldClient descriptor, built by AdShieldClientFactory when the binder
 * has no in-process implementation. Two methods marshal a call: e sends transaction 8 with a
 * wrapper binder and a string, h sends transaction 13 with a wrapper binder, and both read one
 * string from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class RemoteAdShieldClient extends BinderProxy implements pfy {
    public RemoteAdShieldClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    }

    @Override
    public final int a() {
        throw null;
    }

    @Override
    public final IObjectWrapper c(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) {
        throw null;
    }

    @Override
    public final IObjectWrapper d(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2) {
        throw null;
    }

    @Override
    public final String e(IObjectWrapper iObjectWrapper, String str) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The IObjectWrapper is cast to IBinder and written as a strong binder, so it has to be
        // binder-backed, as ObjectWrapper is.
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        obtain.writeString(str);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(8, obtain, obtain2);
        } catch (RuntimeException e) {
            // The reply parcel is recycled here only when transact throws, since otherwise it is
            // still needed to read the result; finally recycles the request either way.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // Whatever string the service wrote, null included, is returned unchanged.
        String string = obtain2.readString();
        obtain2.recycle();
        return string;
    }

    @Override
    public final String f(IObjectWrapper iObjectWrapper) {
        throw null;
    }

    @Override
    public final String g(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3, IObjectWrapper iObjectWrapper4) {
        throw null;
    }

    @Override
    public final String h(IObjectWrapper iObjectWrapper) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Only the wrapper follows the interface token; unlike e, no string is written.
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        Parcel obtain2 = Parcel.obtain();
        try {
            // Same parcel handling as e: the reply is recycled on failure here or after reading,
            // and the request always in finally.
            super.transact(13, obtain, obtain2);
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        String string = obtain2.readString();
        obtain2.recycle();
        return string;
    }

    @Override
    public final String i() {
        throw null;
    }

    @Override
    public final String j(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
        throw null;
    }

    @Override
    public final void k(IObjectWrapper iObjectWrapper) {
        throw null;
    }

    @Override
    public final void l(IObjectWrapper iObjectWrapper) {
        throw null;
    }

    @Override
    public final void m(String str, String str2) {
        throw null;
    }

    @Override
    public final void n(String str) {
        throw null;
    }

    @Override
    public final boolean o(IObjectWrapper iObjectWrapper) {
        throw null;
    }

    @Override
    public final boolean p(IObjectWrapper iObjectWrapper) {
        throw null;
    }

    @Override
    public final boolean q() {
        throw null;
    }

    @Override
    public final boolean r() {
        throw null;
    }

    @Override
    public final String s(IObjectWrapper iObjectWrapper) {
        throw null;
    }
}
