// Stand-in for the Play services measurement library's component that decides whether the app may
// use the background (sGTM) upload and schedules its upload job, reached through the hub
// (AppComponents4.sgtmService). The SDK's own class is closed; this stand-in gives the type and the
// members the tasks read. It schedules nothing.
package unnamed;

import android.app.job.JobScheduler;

public class SgtmService {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;
    public boolean initialized;
    /** The system job scheduler the upload job goes to; null while none is obtained. */
    public JobScheduler jobScheduler;

    /** The app's eligibility for the background upload; 0 here, so no upload is scheduled. */
    public int getEligibility() {
        return 0;
    }
}
