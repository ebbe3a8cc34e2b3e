/*
 * Wraps the window's WindowInsetsController; setBehavior passes the fixed value 2 to
 * setSystemBarsBehavior.
 */
package unnamed;

import android.view.Window;

class InsetsControllerApi30 extends InsetsControllerBase {
  public InsetsControllerApi30(Window window) {
    super(window.getDecorView().getWindowInsetsController());
    this.window = window;
  }

  @Override
  public final void setBehavior() {
    insetsController.setSystemBarsBehavior(/* behavior= */2);
  }
}
