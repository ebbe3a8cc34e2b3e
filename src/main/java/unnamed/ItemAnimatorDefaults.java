/*
 * Holds one shared NoChangeItemAnimator, created when the class loads, together with a default
 * mode of 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class ItemAnimatorDefaults {
  public static final int defaultMode;
  final static RecyclerView.ItemAnimator defaultAnimator = new NoChangeItemAnimator();
  static {
    defaultMode = 0;
  }
}
