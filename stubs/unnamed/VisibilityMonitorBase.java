// Stand-in for the Play services binder stub of the app-visibility listener interface that
// AppVisibilityMonitor implements: the remote side is told when the app enters the foreground or
// the background, and the listener hands itself out wrapped as an IObjectWrapper.
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class VisibilityMonitorBase {
    public abstract void onForeground();

    public abstract void onBackground();

    public abstract IObjectWrapper createProxy();
}
