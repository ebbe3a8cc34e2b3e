/*
 * Decodes binder transactions for the session provider interface and routes them to createSession,
 * isSessionRecoverable and getCategory, which subclasses implement. Handled cases write a success
 * marker and their result, then break to the shared return true; code 4 reports a fixed version
 * and unknown codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionProviderStub extends BaseStub implements CastSessionProviderInterface {
	public SessionProviderStub() {
		super("com.google.android.gms.cast.framework.ISessionProvider");
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		switch (code) {
	    case 1: {
	        String arg0 = data.readString();
	        ParcelHelper.checkNoDataRemaining(data);
	        IObjectWrapper session = createSession(arg0);
	        reply.writeNoException();
	        // A null session is written as a null binder rather than dereferenced.
	        reply.writeStrongBinder(session == null ? null : session.asBinder());
	        break;
	    }
	    case 2: {
	        boolean result = isSessionRecoverable();
	        reply.writeNoException();
	        // The boolean is sent as the int 1 or 0.
	        reply.writeInt(result ? 1 : 0);
	        break;
	    }
	    case 3: {
	        String result = getCategory();
	        reply.writeNoException();
	        reply.writeString(result);
	        break;
	    }
	    case 4:
	        // Reports the client library version
	        reply.writeNoException();
	        reply.writeInt(264630000);
	        break;
	    default:
	        return false;
	    }
	    return true;
	}
}
