/*
 * Runnable that runs only when the session holder has a resource handle. It sends message code 10,
 * with a null object, to that handle's handler through a wrapper taken from MessagePool, then
 * returns the wrapper to the pool. With a null handle it does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.List;

public final class HandlerMessagePoolTask implements Runnable {
    public final SessionHolder sessionHolder;

    public HandlerMessagePoolTask(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void run() {
        final ResourceHandle resourceHandle = this.sessionHolder.resourceHandle;
        if (resourceHandle != null) {
            // Assumes the handle is a ResourceRegistry whose handlerWrapper is a MessagePool; any
            // other type throws ClassCastException.
            final Handler handler = ((MessagePool) ((ResourceRegistry) resourceHandle).handlerWrapper).handler;
            PooledMessage acquireMessage = MessagePool.acquireMessage();
            acquireMessage.message = handler.obtainMessage(10, null);
            Message message = acquireMessage.message;
            message.getClass();
            message.sendToTarget();
            // Clearing the field before pooling keeps the sent message from staying referenced by
            // the reused wrapper.
            acquireMessage.message = null;
            // Return the wrapper to the shared pool, capped at 50 entries.
            List list = MessagePool.pool;
            // Locking the shared list makes the size check and the add one step across threads.
            synchronized (list) {
                if (list.size() < 50) {
                    list.add(acquireMessage);
                }
            }
        }
    }
}
