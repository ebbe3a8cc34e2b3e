package unnamed;

public final class ContextExtractor4 implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    ClientContext context = ((CommandWrapper) message).command;
    // A missing command yields ClientContext.DEFAULT_INSTANCE, so this never returns null.
    if(context == null) {
      context = ClientContext.DEFAULT_INSTANCE;
    }
    return context;
  }
}
