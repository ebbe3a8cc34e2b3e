/*
 * Tints an ImageView with the color a theme attribute resolves to in the view's context. The tint
 * is applied as a single-color ColorStateList, so every view state gets the same tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.AttrRes;

public final class ImageTintBinder extends ViewBinder {
  public ImageTintBinder(Integer color) {
    super(R.id.image_tint, color, false);
  }

  @Override
  protected void onBind(View view, Object value) {
    ImageView imageView = (ImageView) view;
    @AttrRes Integer colorAttr = (Integer) value;
    int color = ThemeColors.resolveColor(imageView.getContext(), colorAttr);
    imageView.setImageTintList(ColorStateList.valueOf(color));
  }
}
