/*
 * Abstract MeasurementBase subtype that hands null to the superclass constructor.
 */
package unnamed;

public abstract class ImpressionTrackerBase extends MeasurementBase {
    protected ImpressionTrackerBase() {
        super(null);
    }
}
