/*
 * Supplies the panel of the node's parent node and throws NullPointerException when that panel is
 * null.
 */
package unnamed;

import java.util.function.Supplier;

public final class PresenterProvider implements Supplier {
  public final PanelNode node;

  public PresenterProvider(PanelNode node) {
    this.node = node;
  }

  @Override
  public final Object get() {
    PanelContent panel = node.getParentNode().getPanel();
    panel.getClass();
    return panel;
  }
}
