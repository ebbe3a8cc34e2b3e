package unnamed;

/**
 * Marker interface for network choices.
 */
interface NetworkChoice {
}
