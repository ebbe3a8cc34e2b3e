/*
 * Mapper that casts each value to SelectionProto; other types throw ClassCastException.
 */
package unnamed;

public final class SettingsCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (SelectionProto)value;
   }
}
