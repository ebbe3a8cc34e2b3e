package unnamed;

/**
 * The report message a ScrollEvent carries: ApplyRequestTask wraps each report in one, and
 * EventTrackerService.handleScroll reads it back. Only the type is written here; its fields appear
 * only in left-out users.
 */
public final class EventPayload {
}
