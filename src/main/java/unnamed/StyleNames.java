package unnamed;

/**
 * Text form of a global state type (the entity kind an InitialState seeds), for toString and
 * error messages. The names of these types appear nowhere in the tree, so a type is given by its
 * number.
 */
public final class StyleNames {
    private StyleNames() {
    }

    public static String nameOf(int type) {
        return Integer.toString(type);
    }
}
