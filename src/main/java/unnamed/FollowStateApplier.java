/*
 * Consumer that applies each emitted FollowState to the presenter, passing false as the animate
 * flag.
 */
package unnamed;

public final class FollowStateApplier implements ValueConsumer {
    public final FollowButtonPresenter presenter;

    public FollowStateApplier(FollowButtonPresenter followButtonPresenter) {
        this.presenter = followButtonPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.setState((FollowState) obj, false);
    }
}
