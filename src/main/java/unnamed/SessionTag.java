package unnamed;

/**
 * Marker interface implemented by sessions.
 */
interface SessionTag {}
