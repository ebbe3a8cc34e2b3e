package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy that carries only e (transaction 8) and h (transaction 13). Every other method
 * throws NullPointerException.
 */
public final class RemoteAdShieldClient extends BinderProxy implements pfy {
    public RemoteAdShieldClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    }

    @Override
    public final int a() {
        throw null;
    }

    @Override
    public final qrm c(qrm iObjectWrapper, qrm iObjectWrapper2) {
        throw null;
    }

    @Override
    public final qrm d(qrm iObjectWrapper, qrm iObjectWrapper2) {
        throw null;
    }

    @Override
    public final String e(qrm iObjectWrapper, String str) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // A wrapper that is not an IBinder throws ClassCastException before any transaction.
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        obtain.writeString(str);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(8, obtain, obtain2);
        } catch (RuntimeException e) {
            // On success the reply is recycled only after its string is read. The request is
            // recycled on every path.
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
    public final String f(qrm iObjectWrapper) {
        throw null;
    }

    @Override
    public final String g(qrm iObjectWrapper, qrm iObjectWrapper2, qrm iObjectWrapper3, qrm iObjectWrapper4) {
        throw null;
    }

    @Override
    public final String h(qrm iObjectWrapper) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Same cast rule as in e: a wrapper that is not a binder fails before transaction 13 is
        // sent.
        obtain.writeStrongBinder((IBinder) iObjectWrapper);
        Parcel obtain2 = Parcel.obtain();
        try {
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
    public final String j(qrm iObjectWrapper, qrm iObjectWrapper2, qrm iObjectWrapper3) {
        throw null;
    }

    @Override
    public final void k(qrm iObjectWrapper) {
        throw null;
    }

    @Override
    public final void l(qrm iObjectWrapper) {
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
    public final boolean o(qrm iObjectWrapper) {
        throw null;
    }

    @Override
    public final boolean p(qrm iObjectWrapper) {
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
    public final String s(qrm iObjectWrapper) {
        throw null;
    }
}
