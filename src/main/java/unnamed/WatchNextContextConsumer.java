/*
 * Per-element step of ContextFanout: calls validate with the held context on each
 * AbstractWatchStream it receives; any other element type throws ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class WatchNextContextConsumer implements Consumer {
   public final InnerTubeContextBuilder context;

   public WatchNextContextConsumer(InnerTubeContextBuilder context) {
      this.context = context;
   }

   @Override
   public final void accept(Object object) {
      ((AbstractWatchStream)object).validate(this.context);
   }

   public final Consumer andThen(Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
