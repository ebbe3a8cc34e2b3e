/*
 * Fills a container with one circular avatar per thumbnail in a ThumbnailArrayHolder. Each bind
 * clears the container and rebuilds its children. Every CircularImageView is sized to the teams
 * avatar dimension with half-spacing side margins. It is then wrapped in an ImageViewState whose
 * helper subscribes to the parsed thumbnail to load the image.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.CircularImageView;

public final class CircularImageListBinder extends ViewBinder {
  public CircularImageListBinder(ThumbnailArrayHolder thumbnailList) {
    super(R.id.lt_circular_thumbnails, thumbnailList, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ViewGroup container = (ViewGroup) view;
    ThumbnailArrayHolder holder = (ThumbnailArrayHolder) value;
    // A null container, context or holder returns without touching visibility, whereas a null or
    // empty array hides the container.
    if (container == null || container.getContext() == null || holder == null) {
      return;
    }
    Thumbnail[] thumbnails = holder.thumbnails;
    if (thumbnails == null || thumbnails.length == 0) {
      container.setVisibility(View.GONE);
      return;
    }
    container.setVisibility(View.VISIBLE);
    // Removing the old children first keeps repeated binds from piling up avatars.
    container.removeAllViews();
    int circularImageDimen =
        container.getContext().getResources().getDimensionPixelSize(R.dimen.teams_avatar_size);
    int circularImageMargin =
        container.getContext().getResources().getDimensionPixelSize(R.dimen.element_spacing_half);
    for (Thumbnail thumbnail : thumbnails) {
      CircularImageView imageView = new CircularImageView(container.getContext(), null);
      container.addView(imageView);

      // Layout params are read after addView because the parent supplies default params on add;
      // only margin-capable params get the side margins, so with a 40px avatar and 4px margin each
      // avatar takes 48px of width.
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      layoutParams.height = circularImageDimen;
      layoutParams.width = circularImageDimen;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) layoutParams)
            .setMargins(
                circularImageMargin,
                0,
                circularImageMargin,
                0);
      }
      imageView.setLayoutParams(layoutParams);

      ImageViewState state = new ImageViewState(imageView);
      state.thumbnail = thumbnail;
      state.imageViewHelper.subscribe(
          ThumbnailParser.parseThumbnail(thumbnail), new ImageLoadListener(null));
    }
  }
}
