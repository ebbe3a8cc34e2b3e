// Stand-in for the Play services measurement hub: the object that holds the measurement service's
// components (settings, logger, task executor, config) and that the measurement tasks reach through
// AppMeasurementDynamiteService.a. The SDK's own class is closed; this stand-in gives the type, the
// logger component the tasks read and the check they make before using a component.
package unnamed;

public class AppComponents4 {
    public LoggerHolder3 logger;

    /** Throws when a component the caller is about to use has not been created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
