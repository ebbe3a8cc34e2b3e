/*
 * Sets a view's bottom margin to the bottom inset of the incoming window insets, then passes the
 * insets on.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomMarginInsetsListener2
  implements OnApplyWindowInsetsListener
{
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View paramView, WindowInsetsCompat paramWindowInsets2)
  {
    // Assumes the view's layout params are MarginLayoutParams; any other type fails the cast.
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)paramView.getLayoutParams();
    localMarginLayoutParams.bottomMargin = paramWindowInsets2.getInsets(519).bottom;
    // Setting the params again asks for a new layout, so the changed margin takes effect.
    paramView.setLayoutParams(localMarginLayoutParams);
    // The insets are returned as received, with nothing consumed.
    return paramWindowInsets2;
  }
}
