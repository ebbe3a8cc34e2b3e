package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view under the player that shows the first item of the current playback's subtitle track
 * (SubtitleTrackPresenter). actionTarget is the item it shows and acts on; the view is visible only
 * while one is set.
 */
public final class SubtitleView extends FrameLayout {
  public DisplayItem actionTarget;

  public SubtitleView(Context context) {
    super(context);
  }
}
