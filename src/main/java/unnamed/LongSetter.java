/*
 * Consumer that seeks each AbstractAdPlayback it is given to its stored long; andThen chains
 * through the desugared library default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LongSetter implements Consumer {
   public final long value;

   public LongSetter(final long value) {
      this.value = value;
   }

   @Override
   public final void accept(final Object value) {
      ((AbstractAdPlayback)value).seek(this.value);
   }

   public final Consumer andThen(final Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
