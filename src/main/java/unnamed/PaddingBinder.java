/*
 * Adds uniform padding to an image view according to a container type code. For types 2 and 3 it
 * also paints the view's parent with the theme's ytThemedBluePrimary color.
 */
package unnamed;

import android.view.View;

public final class PaddingBinder extends ViewBinder {
  public PaddingBinder(Integer containerType) {
    super(R.id.scale_type, containerType, false);
  }

  @Override
  protected void onBind(View imageView, Object value) {
    int containerType = (int) value;
    int padding = 0;
    // Type 1 sets the padding to 0, type 2 uses home_element_spacing and type 3 uses
    // element_spacing, each cut to whole pixels. Any other type returns without touching the
    // padding or the parent.
    switch (containerType) {
      case 1:
        padding = 0;
        break;
      case 2:
        View parentAroundImg = (View) imageView.getParent();
        parentAroundImg.setBackgroundColor(
            ThemeColors.resolveColor(parentAroundImg.getContext(), R.attr.ytThemedBluePrimary));
        padding = (int) imageView.getResources().getDimension(R.dimen.home_element_spacing);
        break;
      case 3:
        View parentAroundImg2 = (View) imageView.getParent();
        parentAroundImg2.setBackgroundColor(
            ThemeColors.resolveColor(parentAroundImg2.getContext(), R.attr.ytThemedBluePrimary));
        padding = (int) imageView.getResources().getDimension(R.dimen.element_spacing);
        break;
      default:
        return;
    }
    imageView.setPadding(padding, padding, padding, padding);
  }
}
