/*
 * Factory that turns one stored element byte array into a Litho Component when asked, by handing
 * its captured converter, root and disposable bag to ElementConverter.convertBytes.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

final class ElementRenderer implements Factory {
   private final ElementConverter registry;
   private final byte[] bytes;
   private final SessionFactory4 rootRef;
   private final DisposableBag tree;

   public ElementRenderer(ElementConverter registry, byte[] bytes, SessionFactory4 rootRef, DisposableBag tree) {
      this.registry = registry;
      this.bytes = bytes;
      this.rootRef = rootRef;
      this.tree = tree;
   }

   /**
    * Conversion runs again on each call, reusing the same bytes and bag.
    */
   @Override
   public final Component create(ComponentContext context, ConversionContext conversionContext) {
      return this.registry.convertBytes(context, conversionContext, this.bytes, this.rootRef, this.tree);
   }
}
