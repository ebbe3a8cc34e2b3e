package unnamed;

/**
 * Log tag of the data push file groups. The tree gives no value for it, so it names the feature.
 */
public final class DataPushLog {
    public static final String TAG = "DataPush";

    private DataPushLog() {
    }
}
