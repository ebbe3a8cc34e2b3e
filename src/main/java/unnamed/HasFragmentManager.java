package unnamed;

/**
 * Exposes the Fragment returned by getFragmentManager.
 */
public interface HasFragmentManager {
    Fragment getFragmentManager();
}
