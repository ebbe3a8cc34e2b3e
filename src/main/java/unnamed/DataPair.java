/*
 * Immutable holder that pairs two instance providers in public final fields.
 */
package unnamed;

public final class DataPair {
    public final InstanceProvider first;
    public final InstanceProvider second;

    public DataPair(InstanceProvider first, InstanceProvider second) {
        this.first = first;
        this.second = second;
    }
}
