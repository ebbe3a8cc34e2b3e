/*
 * Three display states of a follow button, applied through FollowButtonPresenter.setState.
 */
package unnamed;

public enum FollowState {
    FOLLOWED,
    UNFOLLOWED,
    FOLLOWED_AND_RECORDING
}
