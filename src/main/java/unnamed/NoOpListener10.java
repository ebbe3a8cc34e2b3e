package unnamed;

/**
 * Listener implementation that adds no state or behaviour of its own.
 */
final class NoOpListener10 implements Listener {
    public NoOpListener10() {
    }
}
