package unnamed;

/**
 * The pair of propagation options in PropagationOption.defaults, as the location callbacks read
 * it.
 */
public final class PropagationOptions {
    public final PropagationOption primary;
    public final PropagationOption secondary;

    public PropagationOptions(PropagationOption primary, PropagationOption secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
