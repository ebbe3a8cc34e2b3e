// Stand-in for the Play services measurement library's config component: the object the measurement
// tasks reach through the hub (AppComponents4.configFetcher) to read a flag's value, globally (null
// app id) or for one app. The SDK's own class is closed; this stand-in gives the type and the calls
// the tasks make. It holds no config: every flag reads as off, 0 or unset.
package unnamed;

public class ConfigFetcher2 {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;

    /** Whether the boolean flag is on for the app (null: globally); off here. */
    public boolean isEnabled(String appId, PhenotypeFlag flag) {
        return false;
    }

    /** The int value of the flag for the app (null: globally); 0 here. */
    public int getIntValue(String appId, PhenotypeFlag flag) {
        return 0;
    }

    /** The long value of the flag for the app (null: globally); 0 here. */
    public long getLong(String appId, PhenotypeFlag flag) {
        return 0L;
    }

    /** The value of the flag for the app; none here. */
    public Object fetch(String appId, PhenotypeFlag flag) {
        return null;
    }

    /** The boolean setting under this key; null (unset) here. */
    public Boolean getBoolean(String key) {
        return null;
    }
}
