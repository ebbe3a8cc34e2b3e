/*
 * Tracks whether the app is in the foreground or the background and passes each change on to the
 * registered VisibilityListener4 objects. Each callback logs, stores the new state (1 for
 * foreground, 2 for background) and only then notifies listeners, so a listener that reads state
 * sees the new value. createProxy wraps the monitor itself in an ObjectWrapper.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AppVisibilityMonitor extends VisibilityMonitorBase {
    private static final LogTag LOG = new LogTag("AppVisibilityProxy", null);
    static final int STATE_FOREGROUND;
    public final Set listeners = DesugarCollections.synchronizedSet(new HashSet());
    /**
     * Starts as foreground. Other classes test state == 2 to mark events as happening while the
     * app is in the background.
     */
    public int state = STATE_FOREGROUND;

    static {
        STATE_FOREGROUND = 1;
    }

    @Override
    public final void onForeground() {
        LogTag logger = AppVisibilityMonitor.LOG;
        logger.debug("onAppEnteredForeground");
        this.state = 1;
        Iterator iter = this.listeners.iterator();
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            VisibilityListener4 listener = (VisibilityListener4) iter.next();
            listener.onForeground();
        }
    }

    @Override
    public final IObjectWrapper createProxy() {
        return new ObjectWrapper(this);
    }

    @Override
    public final void onBackground() {
        LogTag logger = AppVisibilityMonitor.LOG;
        logger.debug("onAppEnteredBackground");
        this.state = 2;
        Iterator iter = this.listeners.iterator();
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            VisibilityListener4 listener = (VisibilityListener4) iter.next();
            listener.onBackground();
        }
    }
}
