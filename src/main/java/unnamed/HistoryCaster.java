package unnamed;

/**
 * Maps responses by casting; anything but ByteString2 throws ClassCastException.
 */
public final class HistoryCaster implements Mapper {

   @Override
   public final Object apply(Object value) {
      return (ByteString2)value;
   }
}
