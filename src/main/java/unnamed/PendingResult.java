package unnamed;

import j$.util.Optional;

/**
 * Holds the outcome of a pending request for the heartbeat header: a state and, once delivered, an
 * Optional result. Its listeners read and write both fields while holding this object's lock. The
 * states its users show: 2 while pending, 3 once a result is set, 4 once that result was attached
 * to a heartbeat.
 */
public final class PendingResult {
    public int state;
    public Optional result;
}
