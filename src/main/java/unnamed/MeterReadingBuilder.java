package unnamed;

/**
 * Seeds the builder with MeterReading's shared default instance, registered at class load.
 */
public final class MeterReadingBuilder extends bdhk implements bdiw {
    public MeterReadingBuilder() {
        super(MeterReading.DEFAULT_INSTANCE);
    }
}
