package unnamed;

/**
 * Declares no members; any behaviour comes from AppStateObserver itself.
 */
final class NoOpTrimObserver implements AppStateObserver {
    public NoOpTrimObserver() {}
}
