package unnamed;

/**
 * How a notification registration reaches the device, as read by RegistrationDataProviderHelper:
 * through FCM, by fetching only, or both. Nothing reads the ordinals.
 */
public enum TargetType {
    FCM,
    FETCH_ONLY,
    FCM_AND_FETCH
}
