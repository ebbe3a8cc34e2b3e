/*
 * Static helper returning a JobServiceEngine's binder; CompatService calls it from onBind.
 */
package unnamed;

import android.app.job.JobServiceEngine;
import android.os.IBinder;

public final class ServiceBinderHelper {
    public static IBinder getBinder(JobServiceEngine serviceBinder) {
        return serviceBinder.getBinder();
    }
}
