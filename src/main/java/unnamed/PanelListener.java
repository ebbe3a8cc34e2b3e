/*
 * Callbacks for content-width changes, expand and collapse, and drag start and end.
 */
package unnamed;

public interface PanelListener {
   void onContentWidthChanged();

   void onExpanded();

   void onCollapsed();

   void onDragStarted();

   void onDragEnded();
}
