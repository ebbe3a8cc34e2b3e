package unnamed;

import javax.inject.Provider;

/**
 * A provider as the ad trigger code names it (AdTriggerControllerFactory hands it on as a
 * javax.inject.Provider); every InjectProvider is one.
 */
public interface LinkedProvider<T> extends Provider<T> {
}
