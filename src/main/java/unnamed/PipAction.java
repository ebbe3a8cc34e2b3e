/*
 * Value type made of a RemoteAction, an intent string and a Runnable.
 */
package unnamed;

import android.app.RemoteAction;

public abstract class PipAction {
    public abstract RemoteAction getRemoteAction();

    public abstract Runnable getAction();

    public abstract String getActionIntent();
}
