/*
 * Casts each value to Boolean and discards it. A non-Boolean value throws ClassCastException.
 */
package unnamed;

public final class NoOpValueConsumer implements ValueConsumer {
   @Override
   public final void accept(Object value) {
      Boolean result = (Boolean)value;
   }
}
