package unnamed;

/**
 * Starts from Calibration's shared default instance, registered in its static block.
 */
public final class CalibrationBuilder extends bdhk implements bdiw {
    public CalibrationBuilder() {
        super(Calibration.DEFAULT_INSTANCE);
    }
}
