/*
 * Consumer that applies each emitted FollowState to the presenter with the animate flag fixed at
 * construction, so one instance always animates or never does.
 */
package unnamed;

public final class FollowStateFlagApplier implements ValueConsumer {
    public final boolean animate;
    public final FollowButtonPresenter presenter;

    public FollowStateFlagApplier(FollowButtonPresenter followButtonPresenter, boolean animate) {
        this.presenter = followButtonPresenter;
        this.animate = animate;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.setState((FollowState) obj, this.animate);
    }
}
