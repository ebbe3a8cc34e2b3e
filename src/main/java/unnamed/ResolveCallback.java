package unnamed;

/**
 * Told when a command has been resolved.
 */
public interface ResolveCallback {
    void onResolved();
}
