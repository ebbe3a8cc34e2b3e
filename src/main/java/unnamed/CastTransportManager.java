/*
 * Keeps the media router's route request in step with the current Cast session, and holds the
 * listeners told when a transfer timeout fires. refreshRoutes reads the current session from
 * sessionManager. With no Cast session it clears the request on the global router's provider;
 * otherwise it builds a request that lists each router route whose extras carry a cast device. The
 * handler runs on the main looper and shares timeoutTask with the session and timeout callbacks,
 * which cancel it through this handler. addListener and every router access must happen on the
 * main thread.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastOptions;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CastTransportManager {
    public static final LogTag logger;
    public final Handler handler;
    public final CastOptions castOptions;
    /**
     * refreshRoutes does nothing while this is false.
     */
    public boolean active;
    /**
     * Listeners receive onTimeout from TransferTimeoutRunnable; being a set, a listener added
     * twice is held once.
     */
    public final Set listeners;
    /**
     * Created once in the constructor, so every removeCallbacks call matches this same instance.
     */
    public final Runnable timeoutTask;
    public SessionManagerWrapper sessionManager;

    static {
        logger = new LogTag("SessionTransController", null);
    }

    public CastTransportManager(CastOptions castOptions) {
        super();
        this.listeners = DesugarCollections.synchronizedSet(new HashSet());
        this.castOptions = castOptions;
        // Bound to the main looper, so posted tasks run on the main thread, the thread that
        // addListener and refreshRoutes require.
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new TransferTimeoutRunnable(this);
    }

    /**
     * Throws IllegalStateException off the main thread; nothing is added in that case.
     */
    public final void addListener(SessionAlarmListener listener) {
        Build.TYPE.equals("user");
        if(Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }

        this.listeners.add(listener);
    }

    /**
     * Returns silently unless both active and castOptions.t are true; the result is the route
     * request handed to the global router's provider, or null when there is no Cast session.
     */
    public final void refreshRoutes() {
        if(!this.active) {
            return;
        }

        if(!this.castOptions.t) {
            return;
        }

        SessionManagerWrapper manager = this.sessionManager;
        // Stays null when sessionManager is unset or the current session is not a CastSession,
        // which leads to the clearing branch.
        CastSession session = null;
        if(manager != null) {
            if(Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("Must be called from the main thread.");
            }

            Session current = manager.getCurrentSession();
            if(current != null && current instanceof CastSession) {
                session = (CastSession)current;
            }
        }

        // With no Cast session, the request is cleared by passing null. A missing provider is
        // skipped without error.
        if(session == null) {
            if(Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }

            GlobalRouter globalRouter = MediaRouter.globalRouter;
            if(globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }

            RouteProvider provider = globalRouter.routeProvider;
            if(provider == null) {
                return;
            }

            provider.setRouteRequest(null);
        }
        else {
            List castRoutes = new ArrayList<>();
            if(Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }

            GlobalRouter globalRouter = MediaRouter.globalRouter;
            if(globalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }

            // Keep only the routes that carry a cast device
            for(MediaRouter.RouteInfo route : (ArrayList<MediaRouter.RouteInfo>) globalRouter.routes) {
                Bundle extras = route.getExtras();
                ClassLoader classLoader;
                CastDevice device;
                // The extras get CastDevice's class loader so that getParcelable can unmarshal the
                // device. Routes with no extras or no device are skipped; for example, three
                // routes where only one carries a device give a request with one entry.
                if(extras != null && (classLoader = CastDevice.class.getClassLoader()) != null) {
                    extras.setClassLoader(classLoader);
                    device = (CastDevice) extras.getParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
                } else {
                    device = null;
                }

                if(device != null) {
                    String deviceId = route.deviceId;
                    CastDeviceInfo deviceInfo = new CastDeviceInfo(deviceId);
                    castRoutes.add(new CastRouteInfo(deviceInfo));
                }
            }

            castRoutes.size();
            Build.TYPE.equals("user");
            RouteRequestBuilder builder = new RouteRequestBuilder();
            // The list is copied into an unmodifiable list, so later changes to castRoutes cannot
            // reach the built request.
            builder.routes = DesugarCollections.unmodifiableList(new ArrayList<>(castRoutes));
            RouteRequest request = new RouteRequest(builder);
            if(Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
            }

            GlobalRouter currentGlobalRouter = MediaRouter.globalRouter;
            if(currentGlobalRouter == null) {
                throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
            }

            // A null provider means the built request is dropped and the method returns without
            // error.
            RouteProvider provider = currentGlobalRouter.routeProvider;
            if(provider == null) {
                return;
            }

            provider.setRouteRequest(request);
        }
    }
}
