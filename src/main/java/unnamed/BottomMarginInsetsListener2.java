package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginInsetsListener2
  implements InsetsListener
{
  @Override
  public final WindowInsets2 applyInsets(View paramView, WindowInsets2 paramWindowInsets2)
  {
    // The view's layout params must be MarginLayoutParams, or the cast throws.
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)paramView.getLayoutParams();
    localMarginLayoutParams.bottomMargin = paramWindowInsets2.impl.insetsForType(519).bottom;
    paramView.setLayoutParams(localMarginLayoutParams);
    // Returns the same insets object, so nothing is consumed here.
    return paramWindowInsets2;
  }
}
