/*
 * Runs an Android service whose real work is done by a delegate obtained from a dynamically loaded
 * module. onCreate takes binder wrappers for the shared cast context's session manager and session
 * provider manager, loads the module and asks it to build the delegate. onBind, onStartCommand and
 * onDestroy then forward to that delegate. Every remote or load failure is caught and ends in a
 * null or fixed result, so without a delegate the lifecycle methods take fallbacks instead of
 * throwing.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CastReconnectionService extends Service {
	/**
	 * Null until onCreate builds it, and stays null if any step fails; every other lifecycle
	 * method checks it before use.
	 */
	private ReconnectionImpl delegate;
	
	static {
		new LogTag("ReconnectionService", null);
	}
	
	@Override
	public final IBinder onBind(Intent intent) {
		try {
			// A remote failure while binding is swallowed and no binder is returned.
			return delegate == null ? null : delegate.onBind(intent);
		} catch (RemoteException e) {
			Build.TYPE.equals("user");
			return null;
		}
	}
	
	@Override
	public final void onCreate() {
		CastContext castContext = CastContext.getSharedInstance(this);
        // The same main-thread check is repeated before the session provider manager is read.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        SessionManager sessionManager = castContext.sessionManager;
        ReconnectionImpl obj = null;
        IObjectWrapper sessionManagerWrapper;
        try {
            // The module receives this wrapper instead of the manager object; a remote failure
            // leaves it null, which later skips loading the module.
            sessionManagerWrapper = sessionManager.remote.getWrappedThis();
        } catch (RemoteException e) {
            Build.TYPE.equals("user");
            sessionManagerWrapper = null;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        SessionProviderManager sessionProvider = castContext.sessionProvider;
        IObjectWrapper sessionProviderWrapper;
        try {
            sessionProviderWrapper = sessionProvider.remote.getWrappedThis();
        } catch (RemoteException e) {
            Build.TYPE.equals("user");
            sessionProviderWrapper = null;
        }
        // Both wrappers are required; if either is null no load is attempted and the delegate
        // stays null.
        if (sessionManagerWrapper != null && sessionProviderWrapper != null) {
            try {
                Context applicationContext = getApplicationContext();
                CastDynamiteModule module;
                try {
                    // Loads the cast framework dynamite module with the default policy and
                    // instantiates its implementation class, getting back a raw binder.
                    IBinder binder = DynamiteLoader.loadModule(applicationContext, DynamiteLoader.defaultPolicy,
                            "com.google.android.gms.cast.framework.dynamite")
                            .instantiate("com.google.android.gms.cast.framework.internal.CastDynamiteModuleImpl");
                    if (binder == null) {
                        module = null;
                    } else {
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.internal.ICastDynamiteModule");
                        // A binder from this process yields the local interface directly;
                        // otherwise calls go through a proxy over the binder.
                        module = local instanceof CastDynamiteModule ? (CastDynamiteModule) local : new CastDynamiteModuleProxy(binder);
                    }
                } catch (DynamiteLoadException e) {
                    // Wrapped so that the outer catch handles load failures together with remote
                    // failures.
                    throw new ModuleLoadException(e);
                }
                // The module builds the delegate from wrappers of this service, the session
                // manager and the session provider manager.
                obj = module == null ? null : module.createReconnectionImpl(new ObjectWrapper(this), sessionManagerWrapper, sessionProviderWrapper);
            } catch (RemoteException | ModuleLoadException e) {
                Build.TYPE.equals("user");
            }
        }
        // Assigned even when null, so a failed build leaves every lifecycle method on its
        // fallback.
        delegate = obj;
        if (obj != null) {
            try {
                obj.onCreate();
            } catch (RemoteException e) {
                Build.TYPE.equals("user");
            }
            super.onCreate();
        }
	}
	
	@Override
	public final void onDestroy() {
		// Forwarded only when a delegate exists; a remote failure during shutdown is swallowed.
		if (delegate != null) {
			try {
				delegate.onDestroy();
			} catch (RemoteException e) {
				Build.TYPE.equals("user");
			}
			super.onDestroy();
		}
	}
	
	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// Without a delegate, or on a remote failure, returns 2, Android's START_NOT_STICKY,
			// so the system does not recreate the service after killing it.
			return delegate == null ? 2 : delegate.onStartCommand(intent, flags, startId);
		} catch (RemoteException e) {
			Build.TYPE.equals("user");
			return 2;
		}
	}
}
