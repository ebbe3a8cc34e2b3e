package unnamed;

/**
 * Told when a view has finished restoring its saved instance state.
 */
public interface InstanceStateRestoreListener {
    void onInstanceStateRestored();
}
