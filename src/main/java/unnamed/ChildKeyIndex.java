package unnamed;

/**
 * The key index handed to the elements host views when a node is bound (ViewTreeHost.bindNode,
 * ElementNodeView.onBindPaint, ScrollNodeView.bindRenderer) and on to the accessibility renderer.
 * No caller reads a member of it.
 */
public class ChildKeyIndex {
}
