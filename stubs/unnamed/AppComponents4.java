// Stand-in for the Play services measurement hub: the object that holds the measurement service's
// components (settings, logger, task executor, config) and that the measurement tasks reach through
// AppMeasurementDynamiteService.a. The SDK's own class is closed; this stand-in only gives the type.
package unnamed;

public class AppComponents4 {
}
