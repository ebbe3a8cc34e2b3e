/*
 * Wraps the event name of one activity measurement and serves as the key under which the frame
 * metric service stores its FrameMeasurement.
 */
package unnamed;

final class MeasurementKey extends MeasurementKeyBase {
    public final MeasurementEventName measurementKey;

    public MeasurementKey(MeasurementEventName measurementEventName) {
        this.measurementKey = measurementEventName;
    }

    @Override
    public final MeasurementEventName getMeasurementKey() {
        return this.measurementKey;
    }

    @Override
    public final void isActivity() {
    }

    @Override
    public final String toString() {
        // rawStringEventName and isActivity are fixed text, not read from fields.
        return "MeasurementKey{rawStringEventName=null, noPiiEventName=" + this.measurementKey.name + ", isActivity=true}";
    }
}
