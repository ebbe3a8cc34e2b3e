// Stand-in for the Play services measurement library's config component: the object the measurement
// tasks reach through the hub (AppComponents4.configFetcher) to read a flag's value, globally (null
// app id) or for one app. The SDK's own class is closed; this stand-in gives the type and the calls
// the tasks make. It holds no per-app config: every flag reads as its own value (PhenotypeFlag.resolve).
package unnamed;

public class ConfigFetcher2 {
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;

    /** Whether the boolean flag is on for the app (null: globally); here the flag's own value. */
    public boolean isEnabled(String appId, PhenotypeFlag flag) {
        return (Boolean) fetch(appId, flag);
    }

    /** The int value of the flag for the app (null: globally); here the flag's own value. */
    public int getIntValue(String appId, PhenotypeFlag flag) {
        return ((Number) fetch(appId, flag)).intValue();
    }

    /** The long value of the flag for the app (null: globally); here the flag's own value. */
    public long getLong(String appId, PhenotypeFlag flag) {
        return ((Number) fetch(appId, flag)).longValue();
    }

    /** The value of the flag for the app; no app holds its own config here, so the flag's own value. */
    public Object fetch(String appId, PhenotypeFlag flag) {
        return flag.resolve(null);
    }

    /** The boolean setting under this key; null (unset) here. */
    public Boolean getBoolean(String key) {
        return null;
    }
}
