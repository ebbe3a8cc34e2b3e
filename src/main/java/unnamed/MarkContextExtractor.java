package unnamed;

/**
 * Reads the response context of a MarkContextHolder; an unset context reads as ResponseContext.DEFAULT_INSTANCE.
 */
public final class MarkContextExtractor implements ClientExtractor {
  @Override
  public final Object extract(Object response) {
    ResponseContext context = ((MarkContextHolder) response).context;
    return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
  }
}
