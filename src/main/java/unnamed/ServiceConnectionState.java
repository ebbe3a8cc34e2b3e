/*
 * Mutable record of one service connection: component name, bound flag, queue of pending commands,
 * side-channel binder and retry count. It starts unbound, with an empty queue and zero retries.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.ArrayDeque;

final class ServiceConnectionState {
    final ComponentName componentName;
    boolean bound;
    final ArrayDeque pendingCommands;
    INotificationSideChannel connection;
    int retryCount;

    public ServiceConnectionState(ComponentName componentName) {
        this.bound = false;
        this.pendingCommands = new ArrayDeque();
        this.retryCount = 0;
        this.componentName = componentName;
    }

}
