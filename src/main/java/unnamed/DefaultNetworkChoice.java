/*
 * Stateless network choice: every instance equals every other, hashes to 0 and prints the same
 * fixed text; INSTANCE is a shared one.
 */
package unnamed;

public final class DefaultNetworkChoice extends ValueBase implements NetworkChoice {
    static final DefaultNetworkChoice INSTANCE = new DefaultNetworkChoice(0);

    public DefaultNetworkChoice() {
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DefaultNetworkChoice;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ageu[]";
    }

    /**
     * The argument is ignored and 0 is always passed up.
     */
    public DefaultNetworkChoice(int i) {
        super(0);
    }
}
