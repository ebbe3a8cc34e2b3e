package unnamed;

import android.content.res.Configuration;

/**
 * Built from a Configuration. Nothing reads it back, so it keeps none.
 */
public class ConfigurationContext {
    public ConfigurationContext(Configuration configuration) {
    }
}
