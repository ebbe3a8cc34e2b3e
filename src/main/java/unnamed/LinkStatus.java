/*
 * Outcomes of a link flow. PENDING means the flow is still waiting; every completion path checks
 * only for PENDING, so any other status ends the flow.
 */
package unnamed;

public enum LinkStatus {
    UNKNOWN,
    PENDING,
    SUCCESS,
    CANCELLED,
    ERROR
}
