/*
 * Callback pair for an overlay being shown and being hidden.
 */
package unnamed;

public interface OverlayVisibilityListener {
   void onShow();

   void onHide();
}
