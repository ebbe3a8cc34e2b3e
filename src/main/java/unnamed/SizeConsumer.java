/*
 * Forwards the owner's window size, insets and orientation to each callback. The values are read
 * from the owner when accept runs, not when the consumer is built.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.util.Size;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SizeConsumer implements Consumer {
   public final ElementsView2 owner;

   public SizeConsumer(ElementsView2 owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void accept(Object object) {
      ElementCallback2 callback = (ElementCallback2) object;
      ElementsView2 view = this.owner;
      // Each callback gets the owner's fields as they stand at its own call.
      Size windowSize = view.windowSize;
      Insets insets = view.insets;
      int orientation = view.orientation;
      callback.onSizeChanged(windowSize, insets, orientation);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
