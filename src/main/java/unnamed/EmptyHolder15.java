/*
 * Holds no state and has only a no-argument constructor.
 */
package unnamed;

final class EmptyHolder15 {
    public EmptyHolder15() {}
}
