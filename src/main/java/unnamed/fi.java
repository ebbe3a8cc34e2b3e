/*
 * Declares two callbacks, a and b, each taking a ViewGroup container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class fi {
  public abstract void b(ViewGroup container);

  public abstract void a(ViewGroup container);
}
