package unnamed;

/**
 * Holds a static int that callers read only so that this class is initialised before they go on
 * (HiltViewModelExtrasKey.toString discards it). Its value appears nowhere in the tree, so it
 * reads int's default.
 */
public final class Preconditions3 {
    public static final int CLASS_LOADED = 0;

    /** The same int under the name FilteredResponseObserver reads (it discards it too). */
    public static final int LEVEL = CLASS_LOADED;

    private Preconditions3() {}
}
