/*
 * Maps a followed Boolean to a FollowState: false gives UNFOLLOWED; true gives
 * FOLLOWED_AND_RECORDING when the captured input is recording or its status code maps to 3, else
 * FOLLOWED.
 */
package unnamed;

public final class FollowStateMapper implements Scheduler3 {
    public final MediaItemInput state;

    public FollowStateMapper(MediaItemInput mediaItemInput) {
        this.state = mediaItemInput;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean followed = (Boolean) obj;
        if (followed.booleanValue()) {
            MediaItemInput mediaItemInput = this.state;
            if (!mediaItemInput.recording) {
                int status = RecordingStatusCodes.fromCode(mediaItemInput.recordingStatus);
                if (status != 3) {
                    // followed is already true here, so this yields FOLLOWED.
                    return followed.booleanValue() ? FollowState.FOLLOWED : FollowState.UNFOLLOWED;
                }
            }
            return FollowState.FOLLOWED_AND_RECORDING;
        }
        return followed.booleanValue() ? FollowState.FOLLOWED : FollowState.UNFOLLOWED;
    }
}
