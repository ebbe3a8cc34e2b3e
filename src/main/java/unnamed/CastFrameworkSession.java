/*
 * Base for a cast framework session backed by a remote session proxy from the cast dynamite
 * module. The constructor loads that module, obtains its module interface, and asks it for a proxy
 * bound to a SessionProxyAdapter wrapping this session. If loading or the binder call fails,
 * remoteSession stays null and the query methods return their fallbacks instead of calling out.
 * getRemoteClientVersion and isSessionAlive must run on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

public abstract class CastFrameworkSession {
	private final SessionProxyAdapter adapter;
	public final RemoteSessionProxy remoteSession;
	
	static {
		new LogTag("Session", null);
	}
	
	protected CastFrameworkSession(Context context, String sessionCategory, String sessionId) {
		// Built first because it is passed to createRemoteSessionProxy.
		adapter = new SessionProxyAdapter(this);
		RemoteSessionProxy proxy = null;
		try {
			CastDynamiteModule module;
			try {
				IBinder binder = DynamiteLoader.loadModule(context, DynamiteLoader.defaultPolicy,
						"com.google.android.gms.cast.framework.dynamite")
						.instantiate("com.google.android.gms.cast.framework.internal.CastDynamiteModuleImpl");
				if (binder == null) {
					module = null;
				} else {
					// Within one process this returns the module object itself; otherwise the
					// binder is wrapped in CastDynamiteModuleProxy.
					IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
					module = local instanceof CastDynamiteModule ? (CastDynamiteModule) local : new CastDynamiteModuleProxy(binder);
				}
			} catch (DynamiteLoadException e) {
				// Rethrown so the outer catch handles load failures the same way as
				// RemoteException.
				throw new ModuleLoadException(e);
			}
			proxy = module == null ? null : module.createRemoteSessionProxy(sessionCategory, sessionId, adapter);
		} catch (RemoteException | ModuleLoadException e) {
			Build.TYPE.equals("user");
		}
		// Null after any failure above or when no module binder was found.
		remoteSession = proxy;
	}
	
	protected abstract void setMuted(boolean muted);
	
	protected abstract void onCustomDataChanged(Bundle customData);
	
	public long getCreationTime() {
        throw null;
    }
	
	protected abstract void onSessionConfigChanged(Bundle sessionConfig);
	
	protected void onStatusChanged(Bundle statusData) {
        throw null;
    }
	
	protected void onMetadataChanged(Bundle metadata) {
        throw null;
    }
		
	protected void onDeviceInfoChanged(Bundle deviceInfo) {
        throw null;
    }
	
	public final int getRemoteClientVersion() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (remoteSession != null) {
            try {
                // Sessions below version 211100000, a null session or a RemoteException all give
                // 0.
                if (remoteSession.getVersion() >= 211100000) {
                    return remoteSession.getClientVersion();
                }
            } catch (RemoteException e) {
                Build.TYPE.equals("user");
            }
        }
        return 0;
    }
	
	protected final void notifySessionError(int errorType) {
        if (remoteSession != null) {
            try {
                remoteSession.notifyError(errorType);
            } catch (RemoteException e) {
                Build.TYPE.equals("user");
            }
        }
    }
	
	public final boolean isSessionAlive() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        if (remoteSession != null) {
            try {
                // False without a session or when the call throws.
                return remoteSession.isAlive();
            } catch (RemoteException e) {
                Build.TYPE.equals("user");
            }
        }
        return false;
    }
}
