/*
 * Consumer that passes its stored int to handleEvent on each AbstractAdPlayback it is given;
 * andThen chains through the desugared library default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class IntSetter implements Consumer {
   public final int value;

   public IntSetter(final int value) {
      this.value = value;
   }

   @Override
   public final void accept(final Object value) {
      ((AbstractAdPlayback)value).handleEvent(this.value);
   }

   public final Consumer andThen(final Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
