package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/** A {@link SpinnerAdapter} that exposes the theme used for its drop-down views. */
public interface DropDownThemeAdapter extends SpinnerAdapter {
  public Resources.Theme getDropDownViewTheme();

  public void reset();
}
