package unnamed;

/**
 * Reads the response context of a DeleteContextHolder; an unset context reads as ResponseContext.DEFAULT_INSTANCE.
 */
public final class DeleteContextExtractor implements ClientExtractor {
  @Override
  public final Object extract(Object response) {
    ResponseContext context = ((DeleteContextHolder) response).context;
    return context == null ? ResponseContext.DEFAULT_INSTANCE : context;
  }
}
