/*
 * Stateless network choice: all instances are equal, hash to 0 and print the same fixed text;
 * INSTANCE is a shared one.
 */
package unnamed;

public final class UnboundNetworkChoice extends ValueBase implements NetworkChoice {
    static final UnboundNetworkChoice INSTANCE = new UnboundNetworkChoice(0);

    public UnboundNetworkChoice() {
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof UnboundNetworkChoice;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "agev[]";
    }

    /**
     * The argument is ignored and 0 is always passed up.
     */
    public UnboundNetworkChoice(int i) {
        super(0);
    }
}
