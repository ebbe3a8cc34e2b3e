/*
 * Delivers one fixed contrast level to each ElementCallback2 it is applied to. ContrastListener2
 * builds one per contrast change and hands it to the owning view's notifyListeners.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContrastConsumer implements Consumer {
   public final int contrastLevel;

   public ContrastConsumer(int contrastLevel) {
      super();
      this.contrastLevel = contrastLevel;
   }

   @Override
   public final void accept(Object object) {
      // Throws ClassCastException if the broadcast passes anything other than an ElementCallback2.
      ElementCallback2 callback = (ElementCallback2) object;
      int contrastLevel = this.contrastLevel;
      callback.onContrastChanged(contrastLevel);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
