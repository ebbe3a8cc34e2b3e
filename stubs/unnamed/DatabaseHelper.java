// Stand-in for the Play services measurement library's database component: the store the
// measurement tasks reach through MeasurementEngine.database. The SDK's own class is closed; this
// stand-in gives the type and the query the tasks make. It holds no data.
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper {
    /** The helper that opens the database; null, as the stand-in opens none. */
    public SQLiteOpenHelper openHelper;

    /** The stored user property of the app with this origin and name; none here. */
    public Object queryUserProperty(String appId, String origin, String name) {
        return null;
    }

    /** Adds a count (and duration) under an event and counter name for a parameter; the stand-in keeps nothing. */
    public void recordCounter(String eventName, String counterName, String paramName, long count, long durationMillis) {
    }

    /** The same call as recordCounter under the name EventDropTask makes; the stand-in keeps nothing. */
    public void updateEventCounters(String eventName, String counterName, String paramName, long count, long durationMillis) {
    }

    /** Stores a boolean metadata value of the app; the stand-in keeps nothing. */
    public void storeAppMetadataValue(String appId, boolean value) {
    }
}
