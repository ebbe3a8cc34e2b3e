/*
 * Chooses the FirebaseAppInitializer to expose once, at construction. It takes the first
 * provider's value when the config's firebase init flag is enabled, the second's otherwise, and
 * null when no ConfigSource is given.
 */
package unnamed;

import javax.inject.Provider;

public final class FirebaseAppInitializerSelector {
    public final FirebaseAppInitializer action;

    public FirebaseAppInitializerSelector(ConfigSource configSnapshot, Provider provider, Provider provider2) {
        FirebaseAppInitializer initializer;
        if (configSnapshot == null) {
            initializer = null;
        } else {
            FirebaseInitConfig config = configSnapshot.getConfig().firebaseInitConfig;
            // A missing init config message uses the default instance's enabled value. Only the
            // chosen provider is called.
            initializer = (FirebaseAppInitializer) ((config == null ? FirebaseInitConfig.DEFAULT_INSTANCE : config).enabled ? provider.get() : provider2.get());
        }
        this.action = initializer;
    }
}
