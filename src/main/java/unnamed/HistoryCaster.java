package unnamed;

/**
 * Maps responses by casting; anything but ItemProto2 throws ClassCastException.
 */
public final class HistoryCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (ItemProto2)value;
   }
}
