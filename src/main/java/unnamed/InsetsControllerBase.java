package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Base of the window insets controllers: holds the platform insets controller and the window it
 * belongs to.
 */
abstract class InsetsControllerBase {
  final WindowInsetsController insetsController;
  Window window;

  InsetsControllerBase(WindowInsetsController insetsController) {
    this.insetsController = insetsController;
  }

  /** Sets the system bars behavior. */
  public abstract void setBehavior();
}
