/*
 * Unregisters each consumed ItemHolder from the owner's coordinator, the counterpart of
 * ViewRegistrar; andThen runs another consumer afterward.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ViewUnregistrar implements Consumer {
   public final LazyLoadingFrame owner;

   public ViewUnregistrar(LazyLoadingFrame owner) {
      this.owner = owner;
   }

   public final Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }

   @Override
   public final void accept(Object item) {
      ItemHolder holder = (ItemHolder) item;
      LazyLoadingFrame owner = this.owner;
      owner.coordinator.unregister(holder);
   }
}
