package unnamed;

/**
 * Declares no members; any behaviour comes from TrimObserver itself.
 */
final class NoOpTrimObserver implements TrimObserver {
    public NoOpTrimObserver() {}
}
