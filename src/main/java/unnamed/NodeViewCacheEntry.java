/*
 * Pairs a pooled node view with its type key and the time it was pooled, so the recycler can match
 * and expire it.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

final class NodeViewCacheEntry {
  final NodeViewInterface view;
  final int type;
  final long timestamp;

  public NodeViewCacheEntry(NodeViewInterface view, int type, long timestamp) {
    this.view = view;
    this.type = type;
    this.timestamp = timestamp;
  }
}
