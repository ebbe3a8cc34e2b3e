/*
 * Supplies the PanelListener that receives panel width, expansion and drag callbacks.
 */
package unnamed;

public interface ListenerProvider {
   PanelListener getListener();
}
