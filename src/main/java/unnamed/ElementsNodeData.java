package unnamed;

/**
 * The node data an accessibility renderer builds a view holder from
 * (AccessibilityRenderer.createViewHolder). No caller reads a member of it.
 */
public class ElementsNodeData {
}
