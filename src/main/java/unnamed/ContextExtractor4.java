package unnamed;

public final class ContextExtractor4 implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    ResponseContext context = ((CommandWrapper) message).command;
    // A missing command yields ResponseContext.DEFAULT_INSTANCE, so this never returns null.
    if(context == null) {
      context = ResponseContext.DEFAULT_INSTANCE;
    }
    return context;
  }
}
