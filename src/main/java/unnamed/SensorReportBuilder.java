package unnamed;

/**
 * Seeds the builder with SensorReport's shared default instance, registered at class load.
 */
public final class SensorReportBuilder extends bdhk implements bdiw {
    public SensorReportBuilder() {
        super(SensorReport.DEFAULT_INSTANCE);
    }
}
