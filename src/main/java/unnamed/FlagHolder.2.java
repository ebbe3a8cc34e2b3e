package unnamed;

/**
 * Package-visible mutable flag that starts false for every new instance.
 */
final class FlagHolder {
    boolean enabled = false;

    public FlagHolder() {
    }
}
