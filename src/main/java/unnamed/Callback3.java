/*
 * Listener whose onReset runs before ClientSession2 publishes a new state.
 */
package unnamed;

public interface Callback3
{
  void onReset();
}
