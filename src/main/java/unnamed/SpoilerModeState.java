/*
 * Immutable spoiler-mode value holding a non-null entity key and an integer state code. It has
 * value equality against any SpoilerModeKey, not just this class.
 */
package unnamed;

public final class SpoilerModeState extends SpoilerModeKey {

    private final String entityKey;

    private final int rawState;

    public SpoilerModeState(String entityKey, int rawState) {
        // A null key throws NullPointerException at once, so equals and hashCode can call methods
        // on it without checks.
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
    public final int getSpoilerState() {
        return rawState;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this
                || (o instanceof SpoilerModeKey
                && this.entityKey.equals(((SpoilerModeKey) o).getEntityKey())
                && this.rawState == ((SpoilerModeKey) o).getSpoilerState());
    }

    @Override
    public final int hashCode() {
        // Equal key and code always give equal hashes, as equals requires. The int multiplication
        // may overflow and wrap.
        return (((entityKey.hashCode() ^ 1000003) * 1000003) ^ rawState);
    }

    @Override
    public final String toString() {
        String rawState = null;

        // Any code other than 1 or 2 prints ON; that includes 3, and also 0.
        switch (this.rawState) {
            case 1:
                rawState = "UNKNOWN";
                break;
            case 2:
                rawState = "OFF";
                break;
            default:
                rawState = "ON";
        }

        return "SpoilerModeState{"
                + "entityKey=" + entityKey + ", " + "rawState=" + rawState + "}";
    }
}
