/*
 * Abstract Android service that exposes the binder of a CompatJobEngine created in onCreate;
 * subclasses supply processWork.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

@Deprecated
public abstract class CompatService extends Service {
    public static final HashMap instances = new HashMap();
    public static final Object LOCK = new Object();
    WorkItemDrainTask backend;
    CompatJobEngine binder;

    @Override
    public final IBinder onBind(Intent intent) {
        CompatJobEngine serviceBinder = this.binder;
        // The engine is null until onCreate runs, and then no binder is returned.
        if (serviceBinder != null) {
            return ServiceBinderHelper.getBinder(serviceBinder);
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binder = new CompatJobEngine(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // 2 is Service.START_NOT_STICKY; a start command does nothing else here.
        return 2;
    }

    protected abstract void processWork();
}
