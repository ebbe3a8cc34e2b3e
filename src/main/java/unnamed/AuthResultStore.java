package unnamed;

/**
 * Store of sign-in results that FragmentBoundControllerFactory fetches for its presenter; no
 * member of it is called in the tree.
 */
public interface AuthResultStore {
}
