/*
 * Surfaces a thread event can come from; ThreadSummary yields tray threads only for SYSTEM_TRAY.
 */
package unnamed;

public enum NotificationSurface {
    SYSTEM_TRAY,
    INBOX;
}
