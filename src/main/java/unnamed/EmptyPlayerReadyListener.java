package unnamed;

// No-op PlayerReadyListener implementation (all methods do nothing)
final class EmptyPlayerReadyListener implements PlayerResponseReadyListener {
    @Override
    public final void onPlayerReady(ParsedPlayerResponse response) {
        // Intentionally empty
    }

    @Override
    public final void onError() {
        // Intentionally empty
    }

    /**
     * Holds no state, so any number of instances behave the same.
     */
    public EmptyPlayerReadyListener() {
        
    }
}
