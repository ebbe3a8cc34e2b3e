// Stand-in for the measurement client held by Firebase's FirebaseAnalytics (closed SDK): callers hand
// their analytics tasks to its executor, which runs them one after another off the caller's thread.
// No event leaves the device here.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsBackend {
    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AnalyticsBackend(Context context) {
        this.context = context;
    }
}
