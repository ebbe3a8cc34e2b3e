/*
 * Callback that receives a single int value whenever it changes.
 */
package unnamed;

public interface IntValueListener {
  void onIntChanged(int value);
}
