/*
 * Holds two long constants in a public array; loading the class also builds an ObjectHashSet.
 */
package unnamed;

public final class Masks {

    public static final long[] masks = {-9187201950435737345L, -1L};

    static {
        new ObjectHashSet(0);
    }
}
