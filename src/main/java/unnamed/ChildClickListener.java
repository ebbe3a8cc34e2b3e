/*
 * Callback that receives a clicked child view together with its position.
 */
package unnamed;

import android.view.View;

public interface ChildClickListener {
  void onChildClick(View view, int position);
}
