package unnamed;

/**
 * Turns a stored proto into its updated copy.
 */
public interface ProtoUpdater {
    Object apply(Object obj);
}
