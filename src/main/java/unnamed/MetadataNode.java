/*
 * Singly linked list of key/value metadata entries. toSpanMetadata walks from this node along next
 * and builds a fresh span context from the entries it finds.
 */
package unnamed;

import androidx.collection.ArrayMap;

final class MetadataNode {

  final TraceKey key;
  MetadataNode next;
  final Object value;

  public MetadataNode(TraceKey key, Object value) {
    this.key = key;
    this.value = value;
  }

  final TraceContext2 toSpanMetadata() {
    MutableTraceContext builder =
        new MutableTraceContext(null, new ArrayMap());
    // Build in linked list order, starting from this node.
    for (MetadataNode node = this; node != null; node = node.next) {
      builder.put(node.key, node.value);
    }
    return builder.build();
  }
}
