/*
 * Holds a node view together with an integer type in two final fields.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

final class NodeViewWithType {
  final NodeViewInterface view;
  final int type;

  public NodeViewWithType(NodeViewInterface view, int type) {
    this.view = view;
    this.type = type;
  }
}
