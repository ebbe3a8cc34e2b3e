// Stand-in for the Play services measurement hub: the object that holds the measurement service's
// components (settings, logger, task executor, config) and that the measurement tasks reach through
// AppMeasurementDynamiteService.a. The SDK's own class is closed; this stand-in gives the type, the
// logger component the tasks read and the check they make before using a component.
package unnamed;

import android.content.Context;

public class AppComponents4 {
    /** The app's context. */
    public Context context;
    public LoggerHolder3 logger;
    /** The persisted settings component (the SharedPreferences-backed settings). */
    public AppComponents3 preferenceStore;
    /** The client of the bound measurement service. */
    public MeasurementServiceClient componentManager;
    /** Builds the app metadata sent with service calls. */
    public AppSettings appSettings;
    /** The worker scheduler the tasks check their thread against. */
    public TaskExecutor2 taskExecutor;
    /** The service utilities component (service version, results handed to callers' receivers); null until created. */
    public ComponentManager2 componentManager2;
    /** Whether data collection was turned on; null when never set. */
    public Boolean dataCollectionEnabled;
    /** The measurement service the tasks log through and register event listeners with. */
    public MeasurementService2 service;
    /** The logger component under the name some tasks read it by (see logger). */
    public LoggerHolder3 loggerHolder;
    /** The measurement service under the name some tasks read it by (see service). */
    public MeasurementService2 measurementService;
    /** The config component the tasks read flag values from. */
    public ConfigFetcher2 configFetcher;
    /** The config component under the name some tasks read it by (see configFetcher). */
    public ConfigFetcher2 config;
    /** The component that decides on and schedules the background (sGTM) upload. */
    public SgtmService sgtmService;
    /** The component that records screen_view events. */
    public ScreenViewHandler screenViewHandler;

    /** The hub's data collection state (0 when collection is on); the stand-in keeps none and reports 0. */
    public int getState() {
        return 0;
    }

    /** Throws when a component the caller is about to use has not been created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** checkComponent under the name some tasks call it by. */
    public static void checkInitialized(Object component) {
        checkComponent(component);
    }

    /** checkComponent under the name other tasks call it by. */
    public static void checkCreated(Object component) {
        checkComponent(component);
    }
}
