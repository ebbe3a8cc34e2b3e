/*
 * A class with no members; its static initializer only builds and discards one instance.
 */
package unnamed;

public final class EmptyHolder2 {
    static {
        new EmptyHolder2();
    }
}
