package unnamed;

import android.content.Context;
import android.util.Log;

/** Creates the MetricsListener a CronetUmaRecorder records its histograms through. */
public final class MetricsRecorderFactory {
    private static final String TAG = "CronetUma";

    private MetricsRecorderFactory() {
    }

    /** The returned listener writes each sample to the debug log. */
    public static MetricsListener create(Context context, UmaConfig config) {
        return (value, bucketKey, sampleConfig) ->
                Log.d(TAG, "histogram " + bucketKey + ": " + value);
    }
}
