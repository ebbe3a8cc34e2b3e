package unnamed;

/**
 * The device form factor that DeviceInfo and the client info provider report.
 */
public enum FormFactor {
    UNKNOWN_FORM_FACTOR,
    SMALL_FORM_FACTOR,
    LARGE_FORM_FACTOR,
    AUTOMOTIVE_FORM_FACTOR,
    WEARABLE_FORM_FACTOR
}
