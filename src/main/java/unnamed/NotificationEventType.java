/*
 * Kinds of notification events: receipt, posting, clicks, dismissal, replacement, capping and TTL.
 */
package unnamed;

public enum NotificationEventType {
    RECEIVED,
    POSTED,
    CLICKED,
    DISMISSED,
    ACTION1_CLICKED,
    ACTION2_CLICKED,
    ACTION3_CLICKED,
    REPLACED,
    CAPPED,
    TTL
}
