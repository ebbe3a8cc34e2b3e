/*
 * Immutable toggle value holding a non-null entity key and an integer code. It has value equality
 * against any ToggleState4.
 */
package unnamed;

final class WatchedState extends ToggleState4 {

    private final String entityKey;

    private final int rawState;

    public WatchedState(String entityKey, int rawState) {
        // A null key throws NullPointerException at once, so equals and hashCode never see it
        // null.
        if (entityKey == null) {
            throw new NullPointerException("Null entityKey");
        }

        this.entityKey = entityKey;
        this.rawState = rawState;
    }

    @Override
    public final String getEntityKey() {
        return entityKey;
    }

    @Override
    public final int getToggleState() {
        return rawState;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this
                || (o instanceof ToggleState4
                && this.entityKey.equals(((ToggleState4) o).getEntityKey())
                && this.rawState == ((ToggleState4) o).getToggleState());
    }

    @Override
    public final int hashCode() {
        // Uses the same hash scheme as SpoilerModeState, so equal key and code give equal hashes,
        // matching equals.
        return (((entityKey.hashCode() ^ 1000003) * 1000003) ^ rawState);
    }

    @Override
    public final String toString() {
        String rawState = null;

        // Example: code 2 prints WATCHED, while 1, 3 or any other code prints UNWATCHED.
        switch (this.rawState) {
            case 2:
                rawState = "WATCHED";
                break;
            default:
                rawState = "UNWATCHED";
        }

        return "WatchedState{"
                + "entityKey=" + entityKey + ", " + "rawState=" + rawState + "}";
    }
}
