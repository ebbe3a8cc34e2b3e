package unnamed;

/**
 * Wraps a raw ResponseMessage as a PanelResponse whose value is not yet set.
 */
public final class ResponseWrapper implements Mapper {
   @Override
   public final Object apply(Object value) {
      return new PanelResponse((ResponseMessage)value);
   }
}
