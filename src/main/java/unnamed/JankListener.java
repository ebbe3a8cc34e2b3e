/*
 * Callbacks for when a RecyclerView scroll starts, which also receive a ScrollEventHolder, and for
 * when it ends.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface JankListener {

  public abstract void onScrollStart(RecyclerView view, ScrollEventHolder holder);
  public abstract void onScrollEnd(RecyclerView view);
}
