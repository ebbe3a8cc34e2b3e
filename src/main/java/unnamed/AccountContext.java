/*
 * Declares a single callback that binds an account object to an ImageView.
 */
package unnamed;

import android.widget.ImageView;

public interface AccountContext {
  void bind(Object account, ImageView view);
}
