package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;

/**
 * Binds a badge icon to a {@link BadgeIconImageView}, hiding the view when there is no icon to
 * show.
 */
public final class BadgeAction2 extends ViewBinder {

  public BadgeAction2(int viewId, Blob content) {
    super(viewId, content, false);
  }

  @Override
  protected final void onBind(View view, Object actionInfoSource) {
    Blob unusedAnnotation = (Blob) actionInfoSource;
    BadgeIconImageView target = (BadgeIconImageView) view;
    if (target == null) {
        return;
    }
    Blob icon = unusedAnnotation;
    // An icon whose size field lacks bit 2 is hidden instead of bound.
    if (icon == null || (icon.b & 2) == 0) {
        target.setVisibility(8);
    } else {
        target.bind(icon);
    }
  }
}
