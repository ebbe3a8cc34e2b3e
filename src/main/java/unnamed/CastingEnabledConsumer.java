/*
 * Applies a casting-enabled boolean to CastPresenter by storing mediaRouterEnabled and then
 * refreshing visibility, so the new value takes effect at once.
 */
package unnamed;

public final class CastingEnabledConsumer implements ValueConsumer {
    public final CastPresenter owner;

    public CastingEnabledConsumer(final CastPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        this.owner.mediaRouterEnabled = (boolean) o;
        this.owner.refreshVisibility();
    }
}
