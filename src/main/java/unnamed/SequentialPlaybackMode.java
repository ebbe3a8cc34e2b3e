/*
 * Defines a stateless value type whose instances all equal each other, share one hash code and
 * print as "Sequential"; SEQUENTIAL is a shared instance.
 */
package unnamed;

public final class SequentialPlaybackMode {
    public static final SequentialPlaybackMode SEQUENTIAL = new SequentialPlaybackMode(0);

    private SequentialPlaybackMode() {
    }

    public SequentialPlaybackMode(int unused) {
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof SequentialPlaybackMode;
    }

    public final int hashCode() {
        return 816471124;
    }

    public final String toString() {
        return "Sequential";
    }
}
