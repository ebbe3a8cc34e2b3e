package unnamed;

public final class ExceptionWrapper implements ValueMapper {
   @Override
   public final Object apply(Object cause) {
      return new Exception((Throwable)cause);
   }
}
