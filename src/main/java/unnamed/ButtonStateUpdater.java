/*
 * Applies each emitted Boolean to the presenter's shared StateView: the checked flag is read from
 * the follow-button presenter, while the display mode and label follow the incoming value.
 */
package unnamed;

public final class ButtonStateUpdater implements ValueConsumer {
    public final SportsBellPresenter owner;
    public final boolean reverse;

    public ButtonStateUpdater(SportsBellPresenter sportsBellPresenter, boolean reverse) {
        this.owner = sportsBellPresenter;
        this.reverse = reverse;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        // Checked only when the presenter is non-null and in FOLLOWED or FOLLOWED_AND_RECORDING;
        // TRUE picks display 2 and the first string resource, FALSE picks display 3 and the
        // second, and a null value fails at booleanValue().
        boolean followed = false;
        FollowButtonPresenter followButtonPresenter = this.owner.presenter;
        if (followButtonPresenter != null) {
            FollowState followState = followButtonPresenter.state;
            if (followState == FollowState.FOLLOWED || followState == FollowState.FOLLOWED_AND_RECORDING) {
                followed = true;
            }
        }
        this.owner.buttonView.setChecked(followed);
        StateView stateView = this.owner.buttonView;
        stateView.setDisplay(Boolean.TRUE.equals(bool) ? 2 : 3, this.reverse);
        stateView.setText(booleanValue ? this.owner.context.getString(2132018699) : this.owner.context.getString(2132018698));
    }
}
