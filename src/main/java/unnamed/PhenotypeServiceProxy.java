/*
 * Client-side binder proxy for the phenotype service. Every method obtains a data parcel and a
 * reply parcel, writes the interface token and then the arguments in a fixed order, and transacts
 * with a method-specific code. Both parcels are recycled in a finally block, so they are released
 * even when transact throws. The reply parcel is never read, so results can only reach the caller
 * through the callback object passed in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class PhenotypeServiceProxy extends BinderProxy implements IInterface {
    public PhenotypeServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    public final void registerCallbacks(final PhenotypeCallbacks callbacks, final String s) {
        final Parcel data = Parcel.obtain();
        // The interface token is written before any argument.
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        // The cast requires callbacks itself to be an IBinder. Any other implementation throws
        // ClassCastException before a parcel is sent.
        data.writeStrongBinder((IBinder) callbacks);
        data.writeString(s);
        final Parcel reply = Parcel.obtain();
        try {
            // Code 5 sends the binder followed by the string. The remote side reads them in that
            // order.
            super.transact(5, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    public final void updateFlags(final PhenotypeCallbacks callbacks, final byte[] array) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) callbacks);
        // Transaction 31 carries the binder followed by the raw byte array.
        data.writeByteArray(array);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(31, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    public final void getStorageInfo(final GetStorageInfoCallbacks getStorageInfoCallbacks) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        // Transaction 27 carries only the callback binder after the token.
        data.writeStrongBinder((IBinder) getStorageInfoCallbacks);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(27, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    public final void registerFlagUpdateListener(final String s, final FlagUpdateListener flagUpdateListener) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        // Unlike the other calls, the string comes before the binder here. Swapping them would
        // change the layout of transaction 28.
        data.writeString(s);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) flagUpdateListener);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(28, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void getExperimentTokens(final PhenotypeCallbacks callbacks, final String first, final String second) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) callbacks);
        data.writeString(first);
        data.writeString(second);
        // A third string is always sent as null, so the remote side reads three strings after the
        // binder.
        data.writeString((String)null);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(11, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void getFlags(final PhenotypeCallbacks callbacks, final String s, final int n, final String[] array) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) callbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeStringArray(array);
        // The trailing byte-array slot is always sent as null for transaction 1.
        data.writeByteArray((byte[])null);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(1, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
    
    public final void getFlagsByIds(final PhenotypeCallbacks callbacks, final String s, final String[] array, final int[] ids) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) callbacks);
        data.writeString(s);
        // A fixed int 0 takes the place where getFlags sends its n argument. The id array follows
        // the string array, before the null byte array.
        data.writeInt(0);
        data.writeStringArray(array);
        data.writeIntArray(ids);
        data.writeByteArray((byte[])null);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(2, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void commitFlags(final PhenotypeCallbacks callbacks, final String s, final int n, final String[] array, final byte[] bytes) {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        final ClassLoader foregroundNotificationProvider = ParcelHelper.classLoader;
        data.writeStrongBinder((IBinder) callbacks);
        data.writeString(s);
        data.writeInt(n);
        data.writeStringArray(array);
        data.writeByteArray(bytes);
        // Two fixed trailing strings follow the bytes: an empty string, then null.
        data.writeString("");
        data.writeString((String)null);
        final Parcel reply = Parcel.obtain();
        try {
            super.transact(13, data, reply);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }
}
