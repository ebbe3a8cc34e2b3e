package unnamed;

/**
 * One propagation option of a traced future callback. The location callbacks read the pair in
 * {@link #defaults} before adding their callback and use neither value; no option's value appears
 * in the tree, so the pair holds none.
 */
public final class PropagationOption {
    /** The default pair; both options read their type's default. */
    public static final PropagationOptions defaults = new PropagationOptions(null, null);

    private PropagationOption() {
    }
}
