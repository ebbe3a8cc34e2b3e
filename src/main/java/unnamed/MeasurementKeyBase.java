package unnamed;

/**
 * Key of a frame measurement: the event name it is logged under, and whether it stands for an
 * activity.
 */
abstract class MeasurementKeyBase {
    public abstract MeasurementEventName getMeasurementKey();

    public abstract void isActivity();
}
