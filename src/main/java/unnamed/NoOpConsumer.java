/*
 * Result consumer that accepts a Void result and does nothing with it.
 */
package unnamed;

public final class NoOpConsumer implements ResultConsumer {
   @Override
   public final void accept(Object t) {
      Void t1 = (Void) t;
   }
}
