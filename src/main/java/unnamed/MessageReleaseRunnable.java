/*
 * Sends message code 10 through the handler behind a track selection manager's resource handle,
 * borrowing a pooled message wrapper and handing it back afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.List;

public final class MessageReleaseRunnable implements Runnable {
    public final TrackSelectionManager owner;

    public MessageReleaseRunnable(TrackSelectionManager trackSelectionManager) {
        this.owner = trackSelectionManager;
    }

    @Override
    public final void run() {
        ResourceHandle resourceHandle = this.owner.resourceHandle;
        if (resourceHandle != null) {
            HandlerHolder2 handlerHolder2 = (HandlerHolder2) resourceHandle;
            Handler handler = ((MessagePool) handlerHolder2.messagePool).handler;
            PooledMessage pooledMessage = MessagePool.obtain();
            pooledMessage.message = handler.obtainMessage(10, null);
            Message message = pooledMessage.message;
            message.getClass();
            message.sendToTarget();
            // The wrapper is cleared before it returns to the shared static pool. The pool is
            // capped at 50 entries under its own lock, and wrappers beyond that are simply not
            // kept.
            pooledMessage.message = null;
            List list = MessagePool.pool;
            synchronized (list) {
                if (list.size() < 50) {
                    list.add(pooledMessage);
                }
            }
        }
    }
}
