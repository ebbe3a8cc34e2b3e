/*
 * Node in a panel tree that exposes its panel, whether it is attached, and its parent.
 */
package unnamed;

public interface PanelNode {

    PanelContent getPanel();

    boolean isAttached();

    PanelNode getParentNode();
}
