package unnamed;

/**
 * Maps responses by casting; anything but QualityProto throws ClassCastException.
 */
public final class SearchCaster implements ResponseMapper {

   @Override
   public final Object apply(Object value) {
      return (QualityProto)value;
   }
}
