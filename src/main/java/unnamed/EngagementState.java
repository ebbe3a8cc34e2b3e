/*
 * Enumerates two engagement states, not engaging and actively engaging.
 */
package unnamed;

public enum EngagementState {
    NOT_ENGAGING,
    ACTIVELY_ENGAGING;

    EngagementState() {
    }
}
