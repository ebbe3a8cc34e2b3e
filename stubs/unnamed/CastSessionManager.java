// Stand-in for the Play services Cast SDK's internal session manager: the process-wide object that
// keeps one RemoteConnController per cast device id, the session listeners and device callbacks
// (each set guarded by its own lock), the known device routes, and the app's cast options. The
// SDK's own work (reading route extras, starting sessions, background timers) is not modelled:
// this stand-in knows no device routes and starts no session.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastOptions;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CastSessionManager {
    /** The current manager, set when one is created. */
    public static CastSessionManager instance;

    public final Context context;
    public final CastOptions castOptions;
    public final PowerManager powerManager;
    public final Settings settings;

    /** Guards listeners. */
    public final Object lock = new Object();
    /** Session listeners (SessionListener). */
    public final Set listeners = new LinkedHashSet();
    /** Guards callbacks. */
    public final Object callbackLock = new Object();
    /** Device callbacks (CastDeviceCallback). */
    public final Set callbacks = new LinkedHashSet();
    /** One RemoteConnController per device id. */
    public final Map controllers = new HashMap();
    /** Known device routes by device id. */
    public final Map deviceRoutes = new HashMap();
    /** Whether sessions connect with options; off unless the SDK flag bundle turns it on. */
    public boolean connectWithOptions;

    public CastSessionManager(Context context, CastOptions castOptions, PowerManager powerManager, Settings settings) {
        this.context = context;
        this.castOptions = castOptions;
        this.powerManager = powerManager;
        this.settings = settings;
        instance = this;
    }

    /** Stand-in: route extras are not read. */
    public void handleRouteExtras(Bundle extras) {
    }

    /** Stand-in: no session is started. */
    public void startSessionFor(CastDevice device) {
    }

    /** Stand-in: no timer is kept. */
    public void cancelTimer() {
    }

    /** Stand-in: no timer is kept. */
    public void startBackgroundTimer() {
    }

    /** Stand-in: nothing to resume. */
    public void resumeFromForeground() {
    }

    /** The manager's settings; connectMode 2 connects to the TV. */
    public static class Settings {
        public final int connectMode;

        public Settings(int connectMode) {
            this.connectMode = connectMode;
        }
    }
}
