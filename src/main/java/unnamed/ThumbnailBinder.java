/*
 * Loads a thumbnail into an ImageView through a new ImageViewState, whose helper binds the parsed
 * thumbnail with a ResultHolder5 listener. A null config, or one with no thumbnails, hides the
 * view and skips loading.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailBinder extends ViewBinder {

  public ThumbnailBinder(int viewId, ThumbnailListMessage thumbnail) {
    super(viewId, thumbnail, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ImageView imageView = (ImageView) view;
    ThumbnailListMessage config = (ThumbnailListMessage) value;
    if (config == null || config.thumbnails.size() <= 0) {
      imageView.setVisibility(View.GONE);
      return;
    }
    ImageViewState state = new ImageViewState(imageView);
    state.thumbnail = config;
    state.imageViewHelper.bind(
        ThumbnailParser.parseThumbnail(config), new ResultHolder5(null));
  }
}
