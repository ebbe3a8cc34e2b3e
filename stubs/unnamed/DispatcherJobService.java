// Stand-in for Firebase JobDispatcher's JobService: the service the dispatcher binds to and hands
// jobs (runJob) and stop requests (stopJobs). No dispatcher runs here, so nothing binds to it and
// jobs reach it only from a test.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class DispatcherJobService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract boolean runJob(JobParams job);

    public abstract void stopJobs();
}
