// Stand-in for the Play services measurement library's service-side entry point: the object the
// measurement tasks (SetAppMetadataTask, SetUserPropertyTask, ...) are created with and through
// which they reach the measurement engine. The SDK's own class is closed; this stand-in gives the
// type and the engine field the tasks read.
package unnamed;

public class AppContext3 {
    /** The engine the tasks hand their work to. */
    public MeasurementEngine measurement;
}
