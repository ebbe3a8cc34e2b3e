/*
 * Identifies a network by a long handle and an int of capabilities, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class SpecificNetworkChoice extends ValueBase implements NetworkChoice {
    private final long networkHandle;
    private final int capabilities;

    public SpecificNetworkChoice(
            long networkHandle,
            int capabilities) {

        this.networkHandle = networkHandle;
        this.capabilities = capabilities;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SpecificNetworkChoice)) {
            return false;
        }
        SpecificNetworkChoice other = (SpecificNetworkChoice) o;
        return capabilities == other.capabilities && networkHandle == other.networkHandle;
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int the way Long.hashCode does it, then added to capabilities
        // times 31: handle 5 with capabilities 2 gives 2*31 + 5 = 67.
        return capabilities * 31 + (int) (networkHandle ^ networkHandle >>> 32);
    }

    @Override
    public final String toString() {
        Object[] values = {networkHandle, capabilities};
        // Names and values pair up by index and print as name=value joined by ", " inside brackets
        // after the fixed prefix, e.g. networkHandle=5, capabilities=2.
        String[] names = "networkHandle;capabilities".split(";");
        StringBuilder builder = new StringBuilder("aget[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
