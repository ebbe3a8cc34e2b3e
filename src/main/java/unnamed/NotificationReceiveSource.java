/*
 * Names two ways a notification can be recorded as received.
 */
package unnamed;

public enum NotificationReceiveSource {
    RECEIVED,
    GNP_RECEIVED
}
