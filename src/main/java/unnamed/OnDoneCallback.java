/*
 * Told when some work is done; it passes no result.
 */
package unnamed;

public interface OnDoneCallback {
  void onDone();
}
