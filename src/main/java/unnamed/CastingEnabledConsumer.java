package unnamed;

public final class CastingEnabledConsumer implements ValueConsumer {
    public final MediaRouteButtonController owner;

    public CastingEnabledConsumer(final MediaRouteButtonController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        // The flag is stored before the refresh, so visibility reflects the new value.
        this.owner.mediaRouterEnabled = (boolean) o;
        this.owner.refreshVisibility();
    }
}
