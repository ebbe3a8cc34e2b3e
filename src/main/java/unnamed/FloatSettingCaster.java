/*
 * Mapper that casts each value to FloatSettingProto; other types throw ClassCastException.
 */
package unnamed;

public final class FloatSettingCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (FloatSettingProto)value;
   }
}
