package unnamed;

/**
 * Lets UiVisibilityHandler reach its SystemBarsController's listener set.
 */
final class ListenerHolder {

    final SystemBarsController owner;

    public ListenerHolder(SystemBarsController owner) {
        this.owner = owner;
    }
}
