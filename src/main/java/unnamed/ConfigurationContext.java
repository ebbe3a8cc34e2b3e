package unnamed;

import android.content.res.Configuration;

/**
 * Holds the Configuration it was built with.
 */
public class ConfigurationContext {
    public final Configuration configuration;

    public ConfigurationContext(Configuration configuration) {
        this.configuration = configuration;
    }
}
