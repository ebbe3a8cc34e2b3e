/*
 * Decodes incoming binder transactions for the session manager listener interface and dispatches
 * each to the matching abstract method. Codes 1 to 10 map in order to getWrappedThis and the nine
 * session events. Each event case reads a binder and turns it into an IObjectWrapper, reads any
 * extra int, string or boolean, calls checkNoDataRemaining on the parcel, calls the method and
 * writes an empty success reply. Code 11 answers with a fixed version number, and unknown codes
 * return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionManagerListenerStub extends BaseStub implements SessionManagerListener {
	public SessionManagerListenerStub() {
		// The descriptor passed to the base stub names the interface this stub answers for.
		super("com.google.android.gms.cast.framework.ISessionManagerListener");
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		// Shared by every case; it stays null when the caller sends a null binder, so an event
		// method can receive a null wrapper.
		IObjectWrapper arg1 = null;
		switch (code) {
		case 1: {
		    IObjectWrapper wrappedThis = getWrappedThis();
		    // The success marker is written before the result so the caller reads the exception
		    // header first.
		    reply.writeNoException();
		    // An ObjectWrapper is a Binder, so this cast holds for the wrappers the adapters in
		    // this package return.
		    reply.writeStrongBinder((IBinder) wrappedThis);
		    return true;
		}
		case 2: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        // A binder from this process yields the wrapper directly; a remote one is wrapped
		        // in a proxy that forwards calls over the binder.
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    // Called only after every argument has been read and before the event method runs.
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionStarting(arg1);
		    reply.writeNoException();
		    return true;
		}
		case 3: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    // Arguments must be read in the order the caller wrote them: binder first, then the
		    // string.
		    String arg11 = data.readString();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionStarted(arg1, arg11);
		    reply.writeNoException();
		    return true;
		}
		case 4: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    int arg12 = data.readInt();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionStartFailed(arg1, arg12);
		    reply.writeNoException();
		    return true;
		}
		case 5: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionEnding(arg1);
		    reply.writeNoException();
		    return true;
		}
		case 6: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    int arg13 = data.readInt();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionEnded(arg1, arg13);
		    reply.writeNoException();
		    return true;
		}
		case 7: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    String arg14 = data.readString();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionResuming(arg1, arg14);
		    reply.writeNoException();
		    return true;
		}
		case 8: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    // Booleans travel as ints; any non-zero value, for example 1 or -1, reads as true.
		    boolean arg15 = (0 != data.readInt());
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionResumed(arg1, arg15);
		    reply.writeNoException();
		    return true;
		}
		case 9: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    int arg16 = data.readInt();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionResumeFailed(arg1, arg16);
		    reply.writeNoException();
		    return true;
		}
		case 10: {
		    IBinder binder = data.readStrongBinder();
		    if (binder != null) {
		        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
		        arg1 = local instanceof IObjectWrapper ? (IObjectWrapper) local : new ObjectWrapperProxy(binder);
		    }
		    int anInt17 = data.readInt();
		    ParcelHelper.checkNoDataRemaining(data);
		    onSessionSuspended(arg1, anInt17);
		    reply.writeNoException();
		    return true;
		}
		case 11:
		    // Reports the client library version
		    reply.writeNoException();
		    reply.writeInt(264630000);
		    return true;
		default:
		    // Unknown codes return false without writing anything to the reply.
		    return false;
		}
	}
}
