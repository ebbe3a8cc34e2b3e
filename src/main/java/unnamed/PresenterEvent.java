package unnamed;

/**
 * A startup request handed to the activity presenter (ActivityPresenterContract.handleEvent) and on
 * to its browse loader. Built by AutoStartupRequestInfoBuilder; readers cast to the value class for
 * its fields (fetchLocation, forceRefresh, intent, params).
 */
public abstract class PresenterEvent {
}
