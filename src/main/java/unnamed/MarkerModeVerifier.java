package unnamed;

final class MarkerModeVerifier implements bdhx {
    static final bdhx INSTANCE = new MarkerModeVerifier();

    public MarkerModeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // Accepts a value only when OfflineModeType.forNumber returns non-null.
        return OfflineModeType.forNumber(i) != null;
    }
}
