/*
 * Gives NodeViewLeaf views a rounded-rectangle outline that uses the leaf's elevation as the
 * corner radius when it is positive. Otherwise the outline is a plain rectangle covering the view.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundRectOutlineProvider2 extends ViewOutlineProvider {
   @Override
   public final void getOutline(View view, Outline outline) {
      NodeViewLeaf leaf = (NodeViewLeaf)view;
      ViewOutlineProvider provider = NodeViewLeaf.outlineProvider;
      if (leaf.elevation > 0.0F) {
         outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), leaf.elevation);
      } else {
         outline.setRect(0, 0, view.getWidth(), view.getHeight());
      }

   }

   public RoundRectOutlineProvider2() {
   }
}
