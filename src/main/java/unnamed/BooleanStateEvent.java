package unnamed;

/**
 * The live-edge state the time bar publishes on its event bus under BooleanStateProvider (whose
 * observers read it as one): the two flags in the order the provider declares them.
 */
public final class BooleanStateEvent extends BooleanStateProvider {
    public final boolean enabled;
    public final boolean visible;

    public BooleanStateEvent(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }
}
