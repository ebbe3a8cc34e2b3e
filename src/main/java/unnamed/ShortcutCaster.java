/*
 * Mapper that casts each value to ShortcutProto; other types throw ClassCastException.
 */
package unnamed;

public final class ShortcutCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (ShortcutProto)value;
   }
}
