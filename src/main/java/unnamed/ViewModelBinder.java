/*
 * Passes a MediaItemInput to a FollowView through bindState, under the
 * presentation_state_binder_tag id; a bound view of any other type makes the cast throw.
 */
package unnamed;

import android.view.View;

public final class ViewModelBinder extends ViewBinder {
  public ViewModelBinder(MediaItemInput data) {
    super(R.id.presentation_state_binder_tag, data, false);
  }

  @Override
  protected final void onBind(View view, Object data) {
    MediaItemInput input = (MediaItemInput) data;
    FollowView followView = (FollowView) view;
    followView.bindState(input);
  }
}
