package unnamed;

/**
 * Reads the response context of a UpdatesContextHolder; an unset context reads as ResponseContext.DEFAULT_INSTANCE.
 */
public final class UpdatesContextExtractor implements ClientExtractor {
  @Override
  public final Object extract(Object response) {
    ResponseContext context = ((UpdatesContextHolder) response).context;
    return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
  }
}
