/*
 * Holds one shared State2; its constructor allocates a message in a fresh arena.
 */
package unnamed;

public final class EmptyStateHolder {
    public static final State2 defaultInstance = new State2();
}
