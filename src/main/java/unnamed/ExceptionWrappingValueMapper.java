package unnamed;

public final class ExceptionWrappingValueMapper implements ValueMapper {
   @Override
   public final Object apply(Object cause) {
      return new Exception((Throwable)cause);
   }
}
