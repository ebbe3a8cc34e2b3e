/*
 * Reacts to a DvrState by updating the presenter's follow state with animation. When bit 131072 of
 * the renderer's bitField0 is set, it defers to updateFollowState; otherwise DVR states 4 and 5
 * count as followed and any other state gives UNFOLLOWED.
 */
package unnamed;

public final class FollowStateUpdater implements ValueConsumer {
    public final FollowButtonPresenter presenter;

    public FollowStateUpdater(FollowButtonPresenter followButtonPresenter) {
        this.presenter = followButtonPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FollowButtonPresenter fbp = this.presenter;
        DvrState state = (DvrState) obj;
        MediaItemInput buttonRenderer = fbp.buttonRenderer;
        if ((buttonRenderer.bitField0 & 131072) == 0) {
            int dvrState = state.getDvrState();
            if (dvrState == 4 || dvrState == 5) {
                FollowState followState;
                MediaItemInput pulseButtonRenderer = fbp.buttonRenderer;
                // A followed button shows FOLLOWED_AND_RECORDING when the renderer is recording or
                // its status code maps to 3, else FOLLOWED.
                if (pulseButtonRenderer.recording) {
                    followState = FollowState.FOLLOWED_AND_RECORDING;
                } else {
                    int recordingState = RecordingStatusCodes.fromCode(pulseButtonRenderer.recordingStatus);
                    followState = recordingState == 3 ? FollowState.FOLLOWED_AND_RECORDING : FollowState.FOLLOWED;
                }
                fbp.setState(followState, true);
                return;
            }
            fbp.setState(FollowState.UNFOLLOWED, true);
            return;
        }
        fbp.updateFollowState(buttonRenderer, true);
    }
}
