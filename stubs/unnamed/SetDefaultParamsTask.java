// Stand-in for the task of Firebase's measurement client (closed SDK) that sets the default event
// parameters: callers hand it to AnalyticsBackend's executor. The stand-in backend keeps no default
// parameters and sends nothing, so running it changes nothing.
package unnamed;

import android.os.Bundle;

public final class SetDefaultParamsTask implements Runnable {
    public SetDefaultParamsTask(AnalyticsBackend backend, Bundle parameters) {
    }

    @Override
    public void run() {
    }
}
