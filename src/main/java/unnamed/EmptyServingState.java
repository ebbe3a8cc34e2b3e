/*
 * Field-less value type: every instance compares equal to every other and shares one fixed hash
 * code, and INSTANCE is the shared copy.
 */
package unnamed;

public final class EmptyServingState {
    public static final EmptyServingState INSTANCE = new EmptyServingState(0);

    private EmptyServingState() {
    }

    /**
     * The int argument is ignored; instances built here still equal INSTANCE.
     */
    public EmptyServingState(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyServingState)) {
                return false;
            }
            EmptyServingState emptyServingState = (EmptyServingState) obj;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1488764691;
    }

    @Override
    public final String toString() {
        return "MissingOrCorrupt";
    }
}
