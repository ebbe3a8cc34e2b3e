// Stand-in for the Play services measurement library's persisted settings component: the component
// holding the SharedPreferences that the measurement settings (LongSetting, BooleanSetting,
// StringSetting) read on the worker thread. The SDK's own class is closed; this stand-in gives the
// type and the members the settings read. It opens no preferences: preferences stays null and
// initialized false until set.
package unnamed;

import android.content.SharedPreferences;

public class AppComponents3 {
    /** The hub holding the measurement components (see AppComponents4); its worker is checked. */
    public AppComponents4 app;
    /** Set once the component is initialized; the settings refuse to read before that. */
    public boolean initialized;
    /** The preferences the settings are stored in. */
    public SharedPreferences preferences;
    /** The session timeout setting, in milliseconds. */
    public LongSetting sessionTimeout;
}
