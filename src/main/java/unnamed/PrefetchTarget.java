/*
 * Pairs a ViewResolver with its RecyclerView so that detach handling can dispose its timer and
 * remove the cache entry.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class PrefetchTarget {
  public final RecyclerView recyclerView;
  public final ViewResolver resolver;

  public PrefetchTarget(ViewResolver resolver, RecyclerView recyclerView) {
    this.resolver = resolver;
    this.recyclerView = recyclerView;
  }
}
