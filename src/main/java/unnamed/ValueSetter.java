/*
 * Consumer that forwards its stored AppState to onAppStateChanged on each AbstractAdPlayback it is
 * given; andThen uses the desugared library default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ValueSetter implements Consumer {
   public final AppState value;

   public ValueSetter(final AppState value) {
      this.value = value;
   }

   @Override
   public final void accept(final Object value) {
      ((AbstractAdPlayback)value).onAppStateChanged(this.value);
   }

   public final Consumer andThen(final Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
