/*
 * ContentViewCallback whose two animate calls ignore their delay and duration and do nothing; it
 * keeps no state.
 */
package unnamed;

import com.google.android.material.snackbar.ContentViewCallback;

final class NoOpListener5 implements ContentViewCallback {

  @Override
  public final void animateContentIn(int delay, int duration) {}

  @Override
  public final void animateContentOut(int delay, int duration) {}

  public NoOpListener5() {}
}
