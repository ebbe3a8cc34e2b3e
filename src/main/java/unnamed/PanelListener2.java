/*
 * Callback interface that receives a PanelEvent through its single onEvent method.
 */
package unnamed;

public interface PanelListener2
{

    void onEvent(PanelEvent producer);
}
