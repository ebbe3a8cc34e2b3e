// Stand-in for the Play services measurement SDK's service event: the object the deferred
// measurement tasks queue on MeasurementService2 and then dispatch. The SDK's own class is closed;
// this stand-in gives only the type, which is all the tasks use.
package unnamed;

public class ServiceEvent {
}
