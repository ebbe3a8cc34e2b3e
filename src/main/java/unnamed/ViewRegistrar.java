/*
 * Registers each consumed ItemHolder with the owner's coordinator, keyed by the holder's runtime
 * class and EventBus.defaultKey; a null holder throws NullPointerException at the getClass check.
 * andThen chains another consumer after this one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ViewRegistrar implements Consumer {
   public final LazyLoadingFrame owner;

   public ViewRegistrar(LazyLoadingFrame owner) {
      this.owner = owner;
   }

   public final Consumer andThen(Consumer next) {
      return Consumer$_CC.$default$andThen(this, next);
   }

   @Override
   public final void accept(Object item) {
      ItemHolder holder = (ItemHolder) item;
      holder.getClass();
      Class holderClass = holder.getClass();
      LazyLoadingFrame owner = this.owner;
      owner.coordinator.register(holder, holderClass, EventBus.defaultKey);
   }
}
