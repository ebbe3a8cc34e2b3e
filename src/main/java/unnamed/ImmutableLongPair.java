/*
 * Two final long values set once at construction; compares by identity.
 */
package unnamed;

public final class ImmutableLongPair {
    public final long first;
    public final long second;

    public ImmutableLongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
