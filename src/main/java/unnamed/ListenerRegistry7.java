/*
 * A DataSourceListener that also holds other listeners; ListenerBroadcaster2 keeps them in a list.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.DataSourceListener;

public abstract class ListenerRegistry7 extends DataSourceListener {
    public abstract void addListener(DataSourceListener listener);

    public abstract void clearListeners();
}
