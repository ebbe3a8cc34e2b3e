/*
 * Holds a mutable public counter that starts at 1; nothing here reads or advances it.
 */
package unnamed;

final class StableIdSeed {
    public long nextId = 1L;

    public StableIdSeed() {
    }
}
