package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler bound to one target object: each message is handed to handleMessage together with
 * that target.
 */
public abstract class TargetedMessageHandler extends Handler {
    public final Object target;

    public TargetedMessageHandler(Looper looper, Object target) {
        super(looper);
        this.target = target;
    }

    @Override
    public final void handleMessage(Message msg) {
        handleMessage(target, msg);
    }

    protected abstract void handleMessage(Object target, Message msg);
}
