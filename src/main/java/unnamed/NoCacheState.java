package unnamed;

/**
 * Stateless state shown as Disabled. All instances are equal, and the public constructor can make
 * more, so compare with equals.
 */
public final class NoCacheState implements CacheState2 {
    public static final NoCacheState INSTANCE = new NoCacheState(0);

    private NoCacheState() {
    }

    public NoCacheState(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NoCacheState)) {
                return false;
            }
            NoCacheState noCacheState = (NoCacheState) obj;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -405701388;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }
}
