/*
 * Contract for a follow button view: it binds a renderer model, exposes its view, model and
 * actions, takes a click listener, and shows follow state, counts and labels, optionally animated.
 * Deprecated single-purpose setters remain beside setFollowState.
 */
package unnamed;

import android.view.View;

public abstract interface FollowView {
    void bindState(MediaItemInput pulseButtonRenderer);

    @Deprecated
    void setIcon(int icon);

    View getView();

    void setOnFollowClickListener(View.OnClickListener onClickListener);

    @Deprecated
    void setCount(int count);

    @Deprecated
    void setCountWithAnimation(int count, boolean animate);

    @Deprecated
    void setCountLabel(int label);

    void setCountLabelWithAnimation(int label, boolean animate);

    @Deprecated
    void setFollowedWithAnimation(boolean followed, boolean animate);

    void setFollowState(FollowState followState, boolean animate);

    @Deprecated
    void setRecording(boolean recording);

    void setChecked(boolean checked);

    MediaItemInput getModel();

    void reset();

    HintRenderer getActions();

    @Deprecated
    void setHidden(boolean hidden);

    @Deprecated
    void setMuted(boolean muted);
}
