/*
 * Object with no state; equality is by identity, so no two instances are equal.
 */
package unnamed;

final class EmptyEntry {
    public EmptyEntry() {
    }
}
