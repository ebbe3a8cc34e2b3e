/*
 * Decodes binder transactions for the session proxy interface and dispatches them to abstract
 * methods implemented by subclasses such as SessionProxyAdapter. Bundle arguments arrive behind an
 * int presence flag, booleans travel as ints, and the creation time goes back as a long. Each
 * handled case writes the success marker before any result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SessionProxyStub extends BaseStub implements SessionProxy {
	public SessionProxyStub() {
		super("com.google.android.gms.cast.framework.ISessionProxy");
	}
	
	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
		switch (code) {
	    case 1:
	        IObjectWrapper wrappedThis = getWrappedThis();
	        reply.writeNoException();
	        reply.writeStrongBinder((IBinder) wrappedThis);
	        return true;
	    case 2:
	        // A zero flag means the caller sent null, so no Bundle is read and the handler gets
	        // null; otherwise the Bundle follows directly in the parcel.
	        Bundle arg0 =
	                (0 != data.readInt()) ?
	                        (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
	        ParcelHelper.checkNoDataRemaining(data);
	        onSessionConfigChanged(arg0);
	        reply.writeNoException();
	        return true;
	    case 3:
	        Bundle arg01 =
	                (0 != data.readInt()) ?
	                        (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
	        ParcelHelper.checkNoDataRemaining(data);
	        onCustomDataChanged(arg01);
	        reply.writeNoException();
	        return true;
	    case 4:
	        // Any non-zero int means muted, so 1 mutes and 0 unmutes.
	        boolean muted = (0 != data.readInt());
	        ParcelHelper.checkNoDataRemaining(data);
	        setMuted(muted);
	        reply.writeNoException();
	        return true;
	    case 5:
	        long result = getCreationTime();
	        reply.writeNoException();
	        // Written as a 64-bit long, which the caller must read back with the same width.
	        reply.writeLong(result);
	        return true;
	    // Codes are fixed by the caller's protocol: 6 is the version query, and the status,
	    // metadata and device info handlers follow at 7 to 9.
	    case 6:
	        // Reports the client library version
	        reply.writeNoException();
	        reply.writeInt(264630000);
	        return true;
	    case 7:
	        Bundle arg02 =
	                (0 != data.readInt()) ?
	                        (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
	        ParcelHelper.checkNoDataRemaining(data);
	        onStatusChanged(arg02);
	        reply.writeNoException();
	        return true;
	    case 8:
	        Bundle arg03 =
	                (0 != data.readInt()) ?
	                        (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
	        ParcelHelper.checkNoDataRemaining(data);
	        onMetadataChanged(arg03);
	        reply.writeNoException();
	        return true;
	    case 9:
	        Bundle arg04 =
	                (0 != data.readInt()) ?
	                        (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
	        ParcelHelper.checkNoDataRemaining(data);
	        onDeviceInfoChanged(arg04);
	        reply.writeNoException();
	        return true;
	    default:
	        // Unknown codes return false without touching the reply.
	        return false;
	    }
	}
}
